/*
 * Binds a scene-choosing layout to ChangeBackSceneViewModel and turns clicks into view-model
 * actions. The constructor gathers the layout's views and builds ClickHandlers carrying ids 1 to
 * 5. executeBindings sets those listeners and the images when the invalidateAll bit is set. On a
 * click, onPosition reads the current viewModel: ids 1 and 2 move selectedIndex back or forward
 * through scenes with wrap-around and copy the matching name into selectedScene, id 3 sends the
 * selected scene for the room over the socket and closes the fragment, and ids 4 and 5 only close
 * it. dirtyFlags is shared between the setters and executeBindings and is locked on the binding in
 * every method here.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ChangeBackSceneViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import app.ui.ChangeBackSceneFragment;
import game.model.MessageType;
import utils.AppUtils;
import utils.SoundPlayer;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

/**
 * تغییر صحنه بازگشت
 */
public final class ChangeBackSceneBinding extends ChangeBackSceneBaseBinding implements PositionCallback {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // pending rebind flags
    public long dirtyFlags = -1L;
    /**
     * mboundView1 to mboundView6 are the views from slots 1 to 6 of the bindings array; each gets
     * a click handler except mboundView5, which only gets an image in executeBindings.
     */
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    public final CustomRoundedButton mboundView3;
    public final CustomRoundedButton mboundView4;
    public final CircleImageView mboundView5;
    public final CircleImageView mboundView6;
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback9;
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback10;

    static {
        VIEWS_WITH_IDS.put(2131362069, 7);
        VIEWS_WITH_IDS.put(2131362586, 8);
        VIEWS_WITH_IDS.put(2131363285, 9);
    }

    public ChangeBackSceneBinding(View root) {
        // The bindings array has 10 slots: 0 is the root RelativeLayout, 1 to 6 are kept in
        // fields, 8 and 9 go to the base class, and 7 is gathered through VIEWS_WITH_IDS but kept
        // nowhere here.
        this(root, ViewDataBinding.l(root, 10, null, VIEWS_WITH_IDS));
    }

    private ChangeBackSceneBinding(View root, Object[] bindings) {
        super(null, root, (RoundedImageView) bindings[8], (CustomTextView) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomRoundedButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomRoundedButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Each handler is built with one of the sourceId values that onPosition switches on, with
        // this binding as the callback: 2 and 1 step forward and back, 3 sends the scene, and 4
        // and 5 close the fragment.
        mCallback7 = new ClickHandler(2, this, 9);
        mCallback8 = new ClickHandler(1, this, 9);
        mCallback9 = new ClickHandler(5, this, 9);
        mCallback6 = new ClickHandler(4, this, 9);
        mCallback10 = new ClickHandler(3, this, 9);
        // Replaces the all-ones starting value of dirtyFlags with the 0x2 bit, which is the only
        // bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel variable) {
        this.viewModel = (ChangeBackSceneViewModel) variable;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings ignores it, so a new view model changes no
            // view; onPosition reads this.viewModel when a click arrives instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a bit set by another caller while
            // the views are being bound is kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback8);
            AppUtils.loadResourceInto(2131231258, this.mboundView1);
            this.mboundView2.setOnClickListener(mCallback7);
            AppUtils.loadResourceInto(2131231230, this.mboundView2);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback6);
            AppUtils.loadResourceInto(2131231154, this.mboundView5);
            this.mboundView6.setOnClickListener(mCallback9);
            AppUtils.loadResourceInto(2131230984, this.mboundView6);
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 2: {
                ChangeBackSceneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData selectedIndex = viewModel.selectedIndex;
                    // selectedIndex must hold a value because the Integer is unboxed; with 3
                    // scenes, index 0 gives nextIndex 1 and index 2 gives 0.
                    int index = (Integer) selectedIndex.getValue();
                    // wraps around to the first scene
                    int nextIndex = index < viewModel.scenes.size() - 1 ? index + 1 : 0;
                    SoundPlayer.playClickSound();
                    // setValue stores the value at once, so the next line reads nextIndex back and
                    // copies the scene name at that position into selectedScene; an empty scenes
                    // list makes that get fail.
                    selectedIndex.setValue(nextIndex);
                    viewModel.selectedScene.setValue((String) viewModel.scenes.get((Integer) selectedIndex.getValue()));
                }
                break;
            }
            case 5: {
                ChangeBackSceneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ChangeBackSceneFragment) viewModel.navigator).dismiss();
                }
                break;
            }
            case 1: {
                ChangeBackSceneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData selectedIndex = viewModel.selectedIndex;
                    int index = (Integer) selectedIndex.getValue();
                    // wraps around to the last scene
                    if (index > 0) {
                        index--;
                    } else {
                        // With 3 scenes, index 0 becomes 2; with an empty list it becomes -1 and
                        // the get below fails.
                        index = viewModel.scenes.size() - 1;
                    }
                    SoundPlayer.playClickSound();
                    selectedIndex.setValue(index);
                    viewModel.selectedScene.setValue((String) viewModel.scenes.get((Integer) selectedIndex.getValue()));
                }
                break;
            }
            case 4: {
                ChangeBackSceneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ChangeBackSceneFragment) viewModel.navigator).dismiss();
                }
                break;
            }
            case 3: {
                ChangeBackSceneViewModel viewModel = this.viewModel;
                // Without roomInfo nothing is sent and the fragment stays open.
                if (viewModel != null && viewModel.roomInfo != null) {
                    String message = MessageType.MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM.getMessage();
                    // The payload is the user id, the room id, the selected scene name and the
                    // value App.mafiaSecUser returns, in that order.
                    Object[] args = {viewModel.user.getId(), viewModel.roomInfo.getRoomID(), viewModel.selectedScene.getValue(), App.mafiaSecUser(App.instance)};
                    // The send comes before the short message and the dismiss, so the fragment
                    // closes only after the send call has returned.
                    viewModel.socket.send(message, args);
                    AppUtils.showShortMessage("\u0645\u062d\u06cc\u0637 \u0627\u062a\u0627\u0642 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f");
                    ((ChangeBackSceneFragment) viewModel.navigator).dismiss();
                }
                break;
            }
        }
    }
}
