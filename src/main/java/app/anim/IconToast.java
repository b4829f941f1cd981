/*
 * Toast subclass that shows an inflated custom layout with an icon and a message line. makeText
 * picks the icon and background drawables from kind, fills in the text and stores the context and
 * layout that both setText overrides rely on.
 */
package app.anim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class IconToast extends Toast {
    public Context context;
    public View view;

    /**
     * Leaves context and view null; only makeText fills them, so either setText on a toast built
     * here throws.
     */
    public IconToast(Context context) {
        super(context);
    }

    public static IconToast makeText(Context context, String text, int kind) {
        IconToast toast = new IconToast(context);
        toast.context = context;
        // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE name.
        View layout = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(0x7F0D0054, null);
        ImageView icon = (ImageView)layout.findViewById(0x7F0A02F6);
        TextView message = (TextView)layout.findViewById(0x7F0A05A0);
        // Kinds 1, 2 and 3 pick their own icon and background; any other value, such as 0, falls
        // to the default pair.
        switch(kind) {
            case 1: {
                icon.setImageDrawable(ContextCompat.getDrawable(context, 0x7F08012C));
                layout.setBackground(ContextCompat.getDrawable(context, 0x7F08011C));
                break;
            }
            case 2: {
                icon.setImageDrawable(ContextCompat.getDrawable(context, 0x7F08024F));
                layout.setBackground(ContextCompat.getDrawable(context, 0x7F08011D));
                break;
            }
            case 3: {
                icon.setImageDrawable(ContextCompat.getDrawable(context, 0x7F080133));
                layout.setBackground(ContextCompat.getDrawable(context, 0x7F08011A));
                break;
            }
            default: {
                icon.setImageDrawable(ContextCompat.getDrawable(context, 0x7F0801C9));
                layout.setBackground(ContextCompat.getDrawable(context, 0x7F08011B));
            }
        }
        message.setText(text);
        // 0 is Toast.LENGTH_SHORT.
        toast.setDuration(0);
        toast.setView(layout);
        toast.view = layout;
        return toast;
    }

    @Override
    public final void setText(int resId) {
        // Resolves the resource through the context saved by makeText.
        this.setText(this.context.getString(resId));
    }

    @Override
    public final void setText(CharSequence text) {
        View layout = this.view;
        if(layout == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        TextView message = (TextView)layout.findViewById(0x7F0A05A0);
        // Also fails when the stored layout lacks the message view id.
        if(message == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        message.setText(text);
    }
}
