/*
 * Exposes a Material Chip to accessibility services as two virtual views, the chip body and its
 * close icon, through a VirtualViewTouchHelper. collectVirtualViewIds decides which virtual views
 * exist. populateNodeForVirtualView then fills each one's node, using closeIconBounds for the
 * close icon's rectangle. The close icon view is offered only when both the chip and its drawable
 * report the icon visible.
 */
package app.chip;

import com.google.android.material.chip.ChipDrawable;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;
import touchhelper.VirtualViewTouchHelper;

public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {

    public final Chip chip;

    /**
     * chip is the one queried for text, icon state and bounds; view is only handed to the
     * superclass.
     */
    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViewIds(ArrayList outVirtualViewIds) {
        // Virtual view 0 is the chip itself, 1 is its close icon
        outVirtualViewIds.add(Integer.valueOf(0));

        Rect emptyBounds = new Rect();
        Chip chip = this.chip;
        // Id 1 is added only if the chip and its ChipDrawable both show the icon; a null drawable
        // leaves only id 0.
        if (chip.isCloseIconVisible()) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            if (drawable != null && drawable.isCloseIconVisible()) {
                outVirtualViewIds.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper info) {
        CharSequence closeIconDescription;
        AccessibilityNodeInfo node = info.nodeInfo;
        CharSequence emptyStr = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // An explicit close icon description wins. Otherwise a formatted string resource is
            // filled with the chip text, or with an empty string when the text is null or empty,
            // and the result is trimmed.
            if ((closeIconDescription = chip.getCloseIconContentDescription()) != null) {
                node.setContentDescription(closeIconDescription);
            } else {
                CharSequence chipText = chip.getText();
                node.setContentDescription(chip.getContext()
                        .getString(2131821117, (Object) (TextUtils.isEmpty((CharSequence) chipText) ^ true ? chipText : emptyStr))
                        .trim());
            }
            // The close icon node gets the icon's bounds and a click action, and it is enabled
            // exactly when the chip is.
            node.setBoundsInParent(closeIconBounds(chip));
            info.addAction(NodeAction.CLICK);
            node.setEnabled(chip.isEnabled());
        } else {
            // Every other id, including the body id 0, gets an empty description and empty bounds.
            node.setContentDescription(emptyStr);
            node.setBoundsInParent(new Rect());
        }
    }

    /**
     * The close icon's touch bounds in the chip, rounded out (Chip keeps its own copy private; its
     * ChipDrawable gives them). With no chip drawable the bounds are empty.
     */
    public static Rect closeIconBounds(Chip chip) {
        Rect bounds = new Rect();
        if (chip.getChipDrawable() instanceof ChipDrawable) {
            android.graphics.RectF touchBounds = new android.graphics.RectF();
            ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(touchBounds);
            // roundOut widens to whole pixels; for example, left 3.4 and right 17.6 become 3 and
            // 18.
            touchBounds.roundOut(bounds);
        }
        return bounds;
    }
}
