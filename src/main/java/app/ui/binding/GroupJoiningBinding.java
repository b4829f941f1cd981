/*
 * Binds a dialog for choosing how a group may be joined: three buttons whose visibility follows
 * three Boolean LiveData fields of ChangeGPJoiningViewModel, plus a logo and an addButton. Dirty
 * bits record what changed: 0x1 isPublic, 0x2 isApproved, 0x4 isJoinable, 0x8 a new view model and
 * 0x10 a full invalidate. executeBindings then recomputes only the views those bits touch. Each
 * button click returns through onPosition, which dismisses the owning ChangeJoiningHost and, for
 * the three access buttons, reports the chosen RoomAccessState to the view model's groupEditor.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ChangeGPJoiningViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;


import de.hdodenhof.circleimageview.CircleImageView;

import app.host.ChangeJoiningHost;

import callbacks.ChangeGpBackLabelCallback;


import game.model.RoomAccessState;

import utils.AppUtils;

import app.viewmodel2.BaseViewModel;

public final class GroupJoiningBinding extends JoiningBinding implements PositionCallback {
  /**
   * Pairs view ids with slots 6 and 7; the constructor reads slots 0 to 5 without entries here.
   */
  public static final SparseIntArray ID_MAP = new SparseIntArray();

  static {
    ID_MAP.put(2131362091, 6);
    ID_MAP.put(2131363315, 7);
  }

  public final CustomRoundedButton freeButton;

  public final CustomRoundedButton requestButton;

  public final CustomRoundedButton closedButton;

  public final CircleImageView logoView;

  public final CircleImageView addButton;

  public final ClickHandler closedHandler;

  public final ClickHandler freeHandler;

  public final ClickHandler inviteHandler;

  public final ClickHandler requestHandler;

  /**
   * Overwritten to 0x10 by the invalidateAll call at the end of the constructor.
   */
  public long dirtyFlags = -1;

  public GroupJoiningBinding(View _root) {
    this(_root, bindings(_root));
  }

  // Views are mapped once and shared between the superclass and this class.
  private GroupJoiningBinding(View _root, Object[] bindings) {
    super(null, _root, CustomTextView.class.cast(bindings[7]));

    LinearLayout card = LinearLayout.class.cast(bindings[6]);
    RelativeLayout.class.cast(bindings[0]).setTag(null);

    this.freeButton = CustomRoundedButton.class.cast(bindings[1]);
    this.freeButton.setTag(null);

    this.requestButton = CustomRoundedButton.class.cast(bindings[2]);
    this.requestButton.setTag(null);

    this.closedButton = CustomRoundedButton.class.cast(bindings[3]);
    this.closedButton.setTag(null);

    this.logoView = CircleImageView.class.cast(bindings[4]);
    this.logoView.setTag(null);

    this.addButton = CircleImageView.class.cast(bindings[5]);
    this.addButton.setTag(null);

    setRootTag(_root);
    // The first arguments, 1 to 4, match the case numbers onPosition switches on.
    closedHandler = new ClickHandler(3, this, 9);
    freeHandler = new ClickHandler(1, this, 9);
    inviteHandler = new ClickHandler(4, this, 9);
    requestHandler = new ClickHandler(2, this, 9);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside all three visibility masks and the listener mask, so a full invalidate
      // redoes every view.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 is
    // isPublic, 1 is isApproved and 2 is isJoinable. Any other id, or a fieldId other than 0,
    // returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
      return onChangeIsJoinable(fieldId);
      case 1 :
      return onChangeStatusState(fieldId);
      case 2 :
      return onChangeRequestState(fieldId);
    }
    return false;
  }

  public final boolean onChangeIsJoinable(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeStatusState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRequestState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setViewModel(BaseViewModel vm) {
    this.viewModel = (ChangeGPJoiningViewModel) vm;
    synchronized (this) {
      // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model refreshes all three button
      // visibilities and LiveData registrations. It does not refresh the 0x10 listeners and
      // images.
      dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(2);
    requestRebind();
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelStatusStateViewVISIBLE = 0;
    MutableLiveData viewModelIsJoinable = null;
    MutableLiveData viewModelStatusState = null;
    boolean viewModelStatusStateGetValue = false;
    int viewModelIsJoinableViewVISIBLE = 0;
    MutableLiveData viewModelRequestState = null;
    boolean viewModelIsJoinableGetValue = false;
    boolean viewModelRequestStateGetValue = false;
    int viewModelRequestStateViewVISIBLE = 0;
    ChangeGPJoiningViewModel viewModel = this.viewModel;
    // 0x1f covers all five input bits, and each inner mask adds 0x8 and 0x10 to one LiveData bit.
    // For example, a change to isJoinable sets only 0x4, so only the 0x1c block re-reads it and
    // only requestButton's visibility is reset.
    if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // Registering under id 0 makes later isPublic changes come back as
                // onFieldChange(0, ...). With no view model, null is registered and safeUnbox
                // turns the missing value into false, which hides freeButton.
                viewModelIsJoinable = viewModel != null ? viewModel.isPublic : null;
                        updateLiveDataRegistration(0, viewModelIsJoinable);
                viewModelIsJoinableGetValue = safeUnbox(viewModelIsJoinable != null ? (Boolean) viewModelIsJoinable.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsJoinableGetValue) {
                        // These branch bits go only into the local copy, which is dropped when the
                        // call ends.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                viewModelIsJoinableViewVISIBLE = viewModelIsJoinableGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // isApproved, registered as id 1, drives closedButton.
                viewModelStatusState = viewModel != null ? viewModel.isApproved : null;
                        updateLiveDataRegistration(1, viewModelStatusState);
                viewModelStatusStateGetValue = safeUnbox(viewModelStatusState != null ? (Boolean) viewModelStatusState.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStatusStateGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                viewModelStatusStateViewVISIBLE = viewModelStatusStateGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // isJoinable, registered as id 2, drives requestButton.
                viewModelRequestState = viewModel != null ? viewModel.isJoinable : null;
                        updateLiveDataRegistration(2, viewModelRequestState);
                viewModelRequestStateGetValue = safeUnbox(viewModelRequestState != null ? (Boolean) viewModelRequestState.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelRequestStateGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                viewModelRequestStateViewVISIBLE = viewModelRequestStateGetValue ? View.VISIBLE : View.GONE;
            }
        }
    if ((dirtyFlags & 0x19L) != 0) {

            this.freeButton.setVisibility(viewModelIsJoinableViewVISIBLE);
        }
    if ((dirtyFlags & 0x1cL) != 0) {

            this.requestButton.setVisibility(viewModelRequestStateViewVISIBLE);
        }
    if ((dirtyFlags & 0x1aL) != 0) {

            this.closedButton.setVisibility(viewModelStatusStateViewVISIBLE);
        }
    // Listeners and the two images are set only on a full invalidate, since the handlers are final
    // and the resources are constants.
    if ((dirtyFlags & 0x10L) != 0) {

        this.freeButton.setOnClickListener(this.freeHandler);
        this.requestButton.setOnClickListener(this.requestHandler);
        this.closedButton.setOnClickListener(this.closedHandler);

        AppUtils.loadResourceInto(2131231154, this.logoView);
        this.addButton.setOnClickListener(this.inviteHandler);

        AppUtils.loadResourceInto(2131230984, this.addButton);
    }
  }

  @Override
  public void onPosition(int handler) {
    // Cases 1 to 3 come from freeButton, requestButton and closedButton and pass OPEN_FREE,
    // OPEN_WITH_REQ and CLOSED. The dialog is dismissed before groupEditor hears the choice, and a
    // null groupEditor skips only the report. With no view model, a click does nothing.
    switch (handler) {
      case 1: {
        final ChangeGPJoiningViewModel vm = this.viewModel;
        if(vm != null) {
          ChangeJoiningHost callingOwner = (ChangeJoiningHost) vm.owner;
            callingOwner.dismiss();
            ChangeGpBackLabelCallback callback =
                vm.groupEditor;
            if (callback != null) {
                callback.onValueChanged(RoomAccessState.OPEN_FREE);
            }
        }
        break;
      }
      case 2: {
        final ChangeGPJoiningViewModel vm = this.viewModel;
        if(vm != null) {
          ChangeJoiningHost callingOwner = (ChangeJoiningHost) vm.owner;
            callingOwner.dismiss();
            ChangeGpBackLabelCallback callback =
                vm.groupEditor;
            if (callback != null) {
                callback.onValueChanged(RoomAccessState.OPEN_WITH_REQ);
            }
        }
        break;
      }
      case 3: {
        final ChangeGPJoiningViewModel vm = this.viewModel;
        if(vm != null) {
            ChangeJoiningHost callingOwner = (ChangeJoiningHost) vm.owner;
            callingOwner.dismiss();
            ChangeGpBackLabelCallback callback =
                vm.groupEditor;
            if (callback != null) {
                callback.onValueChanged(RoomAccessState.CLOSED);
            }
        }
        break;
      }
      // This is addButton's handler; it only dismisses the owner and reports no access state.
      case 4: {
        final BaseViewModel vm = this.viewModel;
        if(vm != null) {
            ChangeJoiningHost callingOwner = (ChangeJoiningHost) vm.owner;
            callingOwner.dismiss();
        }
        break;
      }
    }
  }

  private static  Object[] bindings(View $root) {
    return ViewDataBinding.l($root, 8, null, ID_MAP);
  }
}
