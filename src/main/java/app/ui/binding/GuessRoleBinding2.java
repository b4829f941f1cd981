/*
 * Binds a role-guessing dialog. c shows the confirm button only when the model's rolesLoaded flag
 * is true and, on a j pass, attaches both click handlers and the fixed images. onPosition handles
 * the clicks: confirm sends the chosen role for the target seat through the model's socket handler
 * and dismisses the owner, while close only dismisses it. In dirtyFlags, m sets 0x1 for the
 * observed flag, s sets 0x2 for a new model and j sets 0x4.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import Models.Room.RoomResModel;

import ViewModel.GuessRoleViewModel;

import app.viewmodel2.BaseViewModel;


import game.model.MessageType;

import hosts.FragmentHost;


import utils.AppUtils;

import utils.NarratorVoicePlayer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GuessRoleBinding2 extends GuessRoleBinding implements PositionCallback {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  public final CustomRoundedButton confirmButton;
  
  public final CircleImageView avatarImage;
  
  public final CircleImageView closeButton;
  
  public final ClickHandler closeListener;
  
  public final ClickHandler confirmListener;
  
  static {
    VIEW_IDS.put(2131362162, 4);
    VIEW_IDS.put(2131363012, 5);
  }
  
  public GuessRoleBinding2(View root) {
    this(root, l(root, 6, null, VIEW_IDS));
  }
  
  private GuessRoleBinding2(View root, Object[] views) {
    // Slot 5 goes to the superclass, and slots 1 to 3 are kept in this class's fields.
    super(null, root, (RecyclerView)views[5]);
    LinearLayout linearLayout = (LinearLayout)views[4];
    ((RelativeLayout)views[0]).setTag(null);
    this.confirmButton = (CustomRoundedButton)views[1];
    this.confirmButton.setTag(null);
    this.avatarImage = (CircleImageView)views[2];
    this.avatarImage.setTag(null);
    this.closeButton = (CircleImageView)views[3];
    this.closeButton.setTag(null);
    r(root);
    // 2 and 1 are the sourceId values onPosition branches on: 2 closes and 1 confirms.
    this.closeListener = new ClickHandler(2, this, 9);
    this.confirmListener = new ClickHandler(1, this, 9);
    j();
  }
  
  @Override
  public final void onPosition(int sourceId) {
    // Any sourceId other than 1 or 2, or a null viewModel, does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        GuessRoleViewModel guessRoleViewModel = this.viewModel;
        if (guessRoleViewModel != null) {
          // Close sends nothing; it plays the click sound and dismisses the owner, which must be a
          // FragmentHost.
          NarratorVoicePlayer.buttonClicked();
          ((FragmentHost)guessRoleViewModel.owner).dismiss();
        } 
      } 
    } else {
      GuessRoleViewModel guessRoleViewModel = this.viewModel;
      // Confirm needs both sixthSenseRolesModel and room data; if either is null the click is
      // ignored and the dialog stays open. guessRoleModel is dereferenced without a check, so it
      // must be set.
      if (guessRoleViewModel != null && guessRoleViewModel.sixthSenseRolesModel != null) {
        RoomResModel roomResModel = guessRoleViewModel.guessRoleModel.getRoomData();
        if (roomResModel != null) {
          String str = MessageType.MSG_ELCLASICO_LAST_MOVE_CARD_ABILITY_EVENT_IN_GAME.getMessage();
          // The argument order is target seat, room id, role type, role name. The message is sent
          // before the click sound and the dismissal.
          Object[] arrayOfObject = new Object[4];
          arrayOfObject[0] = guessRoleViewModel.guessRoleModel.getTargetSeat();
          arrayOfObject[1] = roomResModel.getRoomID();
          arrayOfObject[2] = guessRoleViewModel.sixthSenseRolesModel.getRoleType();
          arrayOfObject[3] = guessRoleViewModel.sixthSenseRolesModel.getRoleName();
          guessRoleViewModel.socketHandler.send(str, arrayOfObject);
          NarratorVoicePlayer.buttonClicked();
          ((FragmentHost)guessRoleViewModel.owner).dismiss();
        } 
      } 
    } 
  }
  
  @Override
  public final void c() {
    long flags;
    // The flags are copied and cleared under the lock, so bits set during the pass wait for the
    // next one.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    GuessRoleViewModel guessRoleViewModel = this.viewModel;
    // 0x7 joins the rolesLoaded bit, the model bit and the j bit, so the visibility is recomputed
    // on any of them.
    long rolesFlags = flags & 0x7L;
    int visibility = 0;
    if (rolesFlags != 0L) {
      MutableLiveData rolesLoaded;
      if (guessRoleViewModel != null) {
        rolesLoaded = guessRoleViewModel.rolesLoaded;
      } else {
        rolesLoaded = null;
      } 
      t(0, rolesLoaded);
      boolean loaded = p(rolesLoaded != null ? (Boolean)rolesLoaded.getValue() : null);
      if (rolesFlags != 0L)
        flags |= loaded ? 16L : 8L; 
      // Example: rolesLoaded false gives GONE (8), so confirm cannot be tapped until the roles
      // arrive; true leaves it VISIBLE (0).
      if (!loaded)
        visibility = 8; 
    } 
    if ((flags & 0x7L) != 0L)
      this.confirmButton.setVisibility(visibility); 
    // Of m, s and j, only j sets 0x4, so the listeners and images are attached once per j call.
    if ((flags & 0x4L) != 0L) {
      this.confirmButton.setOnClickListener(this.confirmListener);
      AppUtils.loadResourceInto(2131231154, this.avatarImage);
      this.closeButton.setOnClickListener(this.closeListener);
      AppUtils.loadResourceInto(2131230984, this.closeButton);
    } 
  }
  
  @Override
  public final boolean h() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void j() {
    synchronized (this) {
      // Replaces the flags with 0x4. Because 0x7 includes it, the same pass also sets the confirm
      // button's visibility.
      this.dirtyFlags = 4L;
    } 
    o();
  }
  
  @Override
  public final boolean m(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0)
      return false; 
    LiveData liveData = (LiveData)object;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }
  
  @Override
  public final boolean s(BaseViewModel model) {
    this.viewModel = (GuessRoleViewModel)model;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    b(2);
    o();
    return true;
  }
}
