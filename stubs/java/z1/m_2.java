package z1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for a shortened settings row of the app's shrunk media player UI (not served): c is the
 * row's position, x the control view (app.tasks.ClickDispatcher kind 7).
 */
public class m_2 extends RecyclerView.ViewHolder {
    public final t_2 x;

    public m_2(View itemView, t_2 x) {
        super(itemView);
        this.x = x;
    }

    public int c() {
        return getBindingAdapterPosition();
    }
}
