/*
 * Binds a color-editor dialog to a ChooseColorEditorViewModel, with a pick-color row, apply and
 * cancel buttons and a close image. The constructor builds four ClickHandlers and calls j(), and
 * c() attaches them and loads both images once it sees bit 2 pending. onPosition handles numbers 1
 * to 4, the numbers the handlers are built with. Number 1 opens a color picker dialog. Number 2
 * wraps the selected editor text in a font tag of the view model's color, writes it back into the
 * editor and dismisses. Numbers 3 and 4 only dismiss the owning fragment.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircularTextView;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Models.ChooseColorEditorModel;

import ViewModel.ChooseColorEditorViewModel;


import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import com.skydoves.colorpickerview.ColorPickerDialog;
import app.anim.EditorHolder;
import app.anim.SelectionRange;
import app.ui.ChooseColorEditorFragment;
import app.ui.DismissClickListener;
import app.ui.ColorPickerListener;
import editor.ColorChangeListener;
import app.host.ChooseColorEditorDialog;
import utils.AppUtils;

import com.skydoves.colorpickerview.ColorPickerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChooseColorEditorBinding2 extends ChooseColorEditorBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final CustomRoundedButton applyButton;
    public final CircleImageView closeImage;
    public final CustomRoundedButton cancelButton;
    public final CircleImageView iconImage;
    public final LinearLayout pickColorLayout;
    /**
     * Pending-update bits guarded by this: j() sets bit 2 and s() adds bit 1, but c() acts only on
     * bit 2.
     */
    public long mDirtyFlags;
    public final ClickHandler pickColorListener;

    public final ClickHandler cancelListener;

    public final ClickHandler applyListener;

    public final ClickHandler closeListener;

    public ChooseColorEditorBinding2(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 9, null, sViewsWithIds));
    }

    private ChooseColorEditorBinding2(View root, Object[] views) {
        // Slots 7 and 8, found through the ID table below, are handed to ChooseColorEditorBinding.
        super(null, root, (CircularTextView) views[7], (CustomTextView) views[8]);
        this.mDirtyFlags = -1L;
        LinearLayout mainLayout = (LinearLayout) views[6];
        ((RelativeLayout) views[0]).setTag(null);
        this.pickColorLayout = (LinearLayout) views[1];
        this.pickColorLayout.setTag(null);
        this.applyButton = (CustomRoundedButton) views[2];
        this.applyButton.setTag(null);
        this.cancelButton = (CustomRoundedButton) views[3];
        this.cancelButton.setTag(null);
        this.iconImage = (CircleImageView) views[4];
        this.iconImage.setTag(null);
        this.closeImage = (CircleImageView) views[5];
        this.closeImage.setTag(null);
        r(root);
        // Each handler's first argument is the onPosition case for its view: 3 for cancel, 4 for
        // close, 1 for pick color and 2 for apply.
        this.cancelListener = new ClickHandler(3, this, 9);
        this.closeListener = new ClickHandler(4, this, 9);
        this.pickColorListener = new ClickHandler(1, this, 9);
        this.applyListener = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public boolean s(@Nullable BaseViewModel var) {
        // Null is stored as given, and then every click case returns without doing anything.
        ChooseColorEditorViewModel viewModel = (ChooseColorEditorViewModel) var;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public void onPosition(final int position) {
        switch (position) {
            // Close and cancel behave the same way: they dismiss the owner, which must be both a
            // ChooseColorEditorDialog and a ChooseColorEditorFragment.
            case 4: {
                final ChooseColorEditorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ChooseColorEditorFragment) ((ChooseColorEditorDialog) viewModel.owner)).dismiss();
                    return;
                }
                return;
            }
            case 3: {
                final ChooseColorEditorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ChooseColorEditorFragment) ((ChooseColorEditorDialog) viewModel.owner)).dismiss();
                    return;
                }
                return;
            }
            case 2: {
                final ChooseColorEditorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ChooseColorEditorModel colorEditorModel = viewModel.colorEditorModel;
                    // With no editor model the text is left unchanged, but the dialog still
                    // closes.
                    if (colorEditorModel != null) {
                        ColorChangeListener choosenColorEditorListener = colorEditorModel.getOnChoosenColorEditor();
                        viewModel.colorEditorModel.getSelectedText();
                        // The color value must be a String or the cast fails. For example, color
                        // #ff0000 and selected text hi give <font color='#ff0000'>hi</font>.
                        String colorText = "<font color='" + (String) viewModel.color.getValue() + "'>" + viewModel.colorEditorModel.getSelectedText() + "</font>";
                        // The change listener is treated as a SelectionRange whose start and end
                        // bound the replaced text and whose holder supplies the editor. With text
                        // "say hi now", start 4 and end 6, htmlText becomes "say " plus the font
                        // tag plus " now". The shown text gets the styled span in the same place,
                        // and then the cursor moves to 0.
                        SelectionRange selection = (SelectionRange) choosenColorEditorListener;
                        // The HTML source and the shown styled text are updated separately
                        String currentText = ((CustomEditTextMaterial) ((EditorHolder) selection.holder).editText).getText().toString();
                        ((CustomEditTextMaterial) ((EditorHolder) selection.holder).editText).htmlText = currentText.substring(0, selection.start) + colorText + currentText.substring(selection.end);
                        ((CustomEditTextMaterial) ((EditorHolder) selection.holder).editText).getText().replace(selection.start, selection.end, Html.fromHtml(colorText));
                        ((CustomEditTextMaterial) ((EditorHolder) selection.holder).editText).setSelection(0);
                    }
                    ((ChooseColorEditorFragment) ((ChooseColorEditorDialog) viewModel.owner)).dismiss();
                    return;
                }
                return;
            }
            case 1: {
                final ChooseColorEditorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ChooseColorEditorDialog owner = (ChooseColorEditorDialog) viewModel.owner;
                    ColorPickerListener colorPickerListener = new ColorPickerListener(viewModel, 2);
                    ChooseColorEditorFragment fragment = (ChooseColorEditorFragment) owner;
                    // The fragment's context must be a Hilt FragmentContextWrapper, or this cast
                    // fails.
                    ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) fragment.getContext());
                    ColorPickerView colorPickerView = builder.getColorPickerView();
                    if (colorPickerView != null) {
                        // Naming the picker makes the library store and restore its chosen color
                        // under this key.
                        colorPickerView.setPreferenceName("MyColorPickerDialog");
                    }
                    // Both labels come from string resources, and the positive button goes to the
                    // ColorPickerListener built from the view model and 2.
                    builder.setPositiveButton(fragment.getString(2131820753), colorPickerListener);
                    builder.setNegativeButton(fragment.getString(2131820680), new DismissClickListener(0));
                    // No alpha or brightness slide bar is attached to the picker.
                    builder.attachAlphaSlideBar(false);
                    builder.attachBrightnessSlideBar(false);
                    builder.setBottomSpace(12);
                    builder.show();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void c() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2, set by j(), leads to binding; a pass after s() alone has bit 1 set and does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pickColorLayout.setOnClickListener(pickColorListener);
            this.applyButton.setOnClickListener(applyListener);
            this.cancelButton.setOnClickListener(cancelListener);
            AppUtils.loadResourceInto(2131231154, iconImage);
            this.closeImage.setOnClickListener(closeListener);
            AppUtils.loadResourceInto(2131230984, closeImage);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean m(int index, @Nullable Object field, int id) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    static {
        // Slots 6 to 8 are looked up by these IDs; slots 0 to 5 are the views the constructor
        // untags.
        sViewsWithIds = new SparseIntArray();

        // View IDs found within this binding target
        sViewsWithIds.put(2131362096, 6);
        sViewsWithIds.put(2131363281, 7);
        sViewsWithIds.put(2131363299, 8);
    }
}
