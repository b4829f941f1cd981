package life.sabujak.roundedbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stands in for RoundedButton of the roundedbutton library (life.sabujak), which the registry
 * does not serve. The app only places it in a layout and listens for clicks, so it is a plain
 * button.
 */
public class RoundedButton extends AppCompatButton {

    public RoundedButton(Context context) {
        super(context);
    }

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
