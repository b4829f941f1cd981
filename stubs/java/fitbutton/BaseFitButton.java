package fitbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import params.FitButtonParams;

/*
 * Stand-in for the FitButton library's button (the library is not served): a row (or column, for
 * an icon on top or bottom) of icon, divider and text on a rounded background. The subclass
 * creates the helper, which reads the attributes and builds the parts. Written from the callers
 * in Custom/CustomFitBtn.
 */
public class BaseFitButton extends LinearLayout {

    public FitButtonHelper fitHelper;
    public final FitButtonParams params = new FitButtonParams();

    public BaseFitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public FitButtonParams getParams() {
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Settings changed since the last pass (such as the font) reach the parts here.
        if (fitHelper != null) {
            fitHelper.apply();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
