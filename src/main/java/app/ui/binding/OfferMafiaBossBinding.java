/*
 * Binds a two-button offer dialog. A j pass of c attaches the accept and reject handlers and loads
 * a fixed avatar; nothing on screen depends on model data. onPosition answers the offer: both
 * buttons send the same message and values to the room through the model's socket handler,
 * differing only in the final accept flag, and then dismiss the owning dialog. The model stored by
 * s is read only at click time.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.OfferOfMafiaBossViewModel;

import app.viewmodel2.BaseViewModel;


import game.model.MessageType;
import game.model.Scenario;

import app.host.OfferOfMafiaBossDialog;


import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OfferMafiaBossBinding extends ViewModelBinding implements PositionCallback {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  public final CustomRoundedButton acceptButton;
  
  public final CustomRoundedButton rejectButton;
  
  public final CircleImageView avatarImage;
  
  public final ClickHandler rejectListener;
  
  public final ClickHandler acceptListener;
  
  static {
    VIEW_IDS.put(2131362237, 4);
  }
  
  public OfferMafiaBossBinding(View root) {
    this(root, l(root, 5, null, VIEW_IDS));
  }
  
  private OfferMafiaBossBinding(View root, Object[] views) {
    // Slot 4 goes to the superclass, and slots 0 to 3 are handled here.
    super(null, root, 0, (LinearLayout)views[4]);
    ((RelativeLayout)views[0]).setTag(null);
    this.acceptButton = (CustomRoundedButton)views[1];
    this.acceptButton.setTag(null);
    this.rejectButton = (CustomRoundedButton)views[2];
    this.rejectButton.setTag(null);
    this.avatarImage = (CircleImageView)views[3];
    this.avatarImage.setTag(null);
    r(root);
    // 2 and 1 are the sourceId values onPosition branches on: 2 rejects and 1 accepts.
    this.rejectListener = new ClickHandler(2, this, 9);
    this.acceptListener = new ClickHandler(1, this, 9);
    j();
  }
  
  @Override
  public final void onPosition(int sourceId) {
    if (sourceId != 1) {
      if (sourceId == 2) {
        OfferOfMafiaBossViewModel offerOfMafiaBossViewModel = (OfferOfMafiaBossViewModel)this.viewModel;
        if (offerOfMafiaBossViewModel != null) {
          // The message follows the room's scenario: HONIBAL picks the HONIBAL admission message
          // and every other scenario the COVER one. For example, rejecting in a HONIBAL room sends
          // that message with the room id, the from-seat and false.
          String str = (offerOfMafiaBossViewModel.acceptedOffer.getRoomSenarioType() == Scenario.HONIBAL)
              ? MessageType.MSG_HONIBAL_ADMISSION_TO_BE_MAFIA_BOSS_ROLE_EVENT_IN_GAME.getMessage()
              : MessageType.MSG_COVER_ADMISSION_TO_BE_MAFIA_BOSS_ROLE_EVENT_IN_GAME.getMessage();
          Object[] arrayOfObject = { offerOfMafiaBossViewModel.acceptedOffer.getRoomID(), offerOfMafiaBossViewModel.acceptedOffer.getFromSeat(), Boolean.FALSE };
          offerOfMafiaBossViewModel.socketHandler.send(str, arrayOfObject);
          ((OfferOfMafiaBossDialog)offerOfMafiaBossViewModel.owner).dismiss();
        } 
      } 
    } else {
      OfferOfMafiaBossViewModel offerOfMafiaBossViewModel = (OfferOfMafiaBossViewModel)this.viewModel;
      if (offerOfMafiaBossViewModel != null) {
        String str = (offerOfMafiaBossViewModel.acceptedOffer.getRoomSenarioType() == Scenario.HONIBAL)
            ? MessageType.MSG_HONIBAL_ADMISSION_TO_BE_MAFIA_BOSS_ROLE_EVENT_IN_GAME.getMessage()
            : MessageType.MSG_COVER_ADMISSION_TO_BE_MAFIA_BOSS_ROLE_EVENT_IN_GAME.getMessage();
        // Accept sends TRUE as the third value and is otherwise the same as reject, including
        // sending before dismissal; the owner must be an OfferOfMafiaBossDialog.
        Object[] arrayOfObject = { offerOfMafiaBossViewModel.acceptedOffer.getRoomID(), offerOfMafiaBossViewModel.acceptedOffer.getFromSeat(), Boolean.TRUE };
        offerOfMafiaBossViewModel.socketHandler.send(str, arrayOfObject);
        ((OfferOfMafiaBossDialog)offerOfMafiaBossViewModel.owner).dismiss();
      } 
    } 
  }
  
  @Override
  public final void c() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Among the methods here only j sets 0x2, so the handlers and the avatar are set once per j
    // call.
    if ((flags & 0x2L) != 0L) {
      this.acceptButton.setOnClickListener(this.acceptListener);
      this.rejectButton.setOnClickListener(this.rejectListener);
      AppUtils.loadResourceInto(2131231154, this.avatarImage);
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
      // Replaces the flags with 0x2, the only bit c acts on.
      this.dirtyFlags = 2L;
    } 
    o();
  }
  
  @Override
  public final boolean m(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change report is declined.
    return false;
  }
  
  @Override
  public final boolean s(BaseViewModel model) {
    // Stores the model for onPosition. c does not test the 0x1 bit set here, so no view changes
    // with the model.
    this.viewModel = (OfferOfMafiaBossViewModel)model;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    b(2);
    o();
    return true;
  }
}
