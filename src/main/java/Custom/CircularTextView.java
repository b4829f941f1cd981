/*
 * Draws a filled circle behind a text view's text, sized to the view's shorter side, and picks a
 * regular, medium or bold typeface from two flags. The constructor looks up an AppUtils through
 * the Hilt view component, reads circleColor, bold and medium from XML, then applies the typeface.
 * onDraw paints the circle before the text, and the setters update the shared fields and redraw.
 */
package Custom;

import component.ViewComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import game.model.FontWeight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import widget.CircularTextViewInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.AppUtils;

public class CircularTextView extends AppCompatTextView implements GeneratedComponentManager<Object> {
    public int circleColor;
    public Boolean bold                  ;
    public Boolean medium                ;
    public final Paint       circlePaint;
    public ViewComponentManager componentManager;
    public boolean injected;
    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The lookup goes through generatedComponent(), which builds the ViewComponentManager on
        // its first call.
        if (!injected) {
            injected = true;
            AppUtils appUtils = (AppUtils) ((ViewComponentImpl) (CircularTextViewInjector) generatedComponent()).singletonComponent.appUtilsProvider.get();
        }

        circleColor = 0xFF00FF00;
        bold                   = false;
        medium                 = false;
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setAntiAlias(true);

        if (attrs != null) {
            // Without attributes, the defaults set just above stay: the default circle color and
            // regular weight.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularTextView);
            setCircleColor(a.getColor(R.styleable.CircularTextView_circleColor, 0xFF00FF00));
            bold = a.getBoolean(R.styleable.CircularTextView_bold, false);
            medium = a.getBoolean(R.styleable.CircularTextView_medium, false);
            a.recycle();
        }

        applyTypeface();
    }

    private void applyTypeface() {
        // Medium is checked first, so when both flags are true the medium weight wins.
        if (medium) {
            setTypeface(App.instance.loadTypeface(FontWeight.MEDIUM));
        } else if (bold) {
            setTypeface(App.instance.loadTypeface(FontWeight.BOLD));
        } else {
            setTypeface(App.instance.loadTypeface(FontWeight.REGULAR));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created once and reused, so every later lookup goes through the same one.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        circlePaint.setColor(circleColor);

        // The radius is half the smaller side, using integer division. For example, a 120x80 view
        // draws a radius-40 circle at (60, 40), and a 41-pixel side gives radius 20.
        if (getWidth() != getHeight()) {
            if (getWidth() < getHeight()) {
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, circlePaint);
            } else {
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, circlePaint);
            }
        } else {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, circlePaint);
        }

        // This runs after the circle is drawn, so the text is painted over it.
        super.onDraw(canvas);
    }

    public void setCircleColor(@ColorInt int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        applyTypeface();
        invalidate();
    }

    public void setMedium(boolean medium){
        this.medium = medium;
        applyTypeface();
        invalidate();
    }
}
