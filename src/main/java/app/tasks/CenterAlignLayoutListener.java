/*
 * On every layout change of the watched view, nudges target so that its right edge sits rightInset
 * pixels inside anchor's right edge and its vertical center matches centerReference's center plus
 * verticalOffset.
 */
package app.tasks;

import android.view.View;

public final class CenterAlignLayoutListener implements View.OnLayoutChangeListener {
    public final View anchor;
    public final int rightInset;
    public final View target;
    public final View centerReference;
    public final int verticalOffset;

    public CenterAlignLayoutListener(int i, int i2, View view, View view2, View view3) {
        this.anchor = view;
        this.rightInset = i;
        this.target = view2;
        this.centerReference = view3;
        this.verticalOffset = i2;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Horizontal shift needed: with anchor right 500, inset 16 and target right 470, the
        // target moves by +14.
        int right = (this.anchor.getRight() - this.rightInset) - this.target.getRight();
        View view2 = this.target;
        View view3 = this.centerReference;
        int top = view3.getTop() + (view3.getHeight() / 2);
        View view4 = this.target;
        int height = (top - (view4.getHeight() / 2)) + this.verticalOffset;
        int top2 = height - view4.getTop();
        // Offsets are applied only when nonzero, so a layout that finds the target already aligned
        // changes nothing.
        if (right != 0) {
            view2.offsetLeftAndRight(right);
        }
        if (top2 != 0) {
            view4.offsetTopAndBottom(top2);
        }
    }
}
