/*
 * Wires up the game tab layout. The constructor takes 27 view slots from ViewDataBinding.l, passes
 * some to GameTabBinding, keeps the rest in fields, and creates fourteen ClickHandler objects with
 * this binding as their callback. j() sets the dirty flags to 2. c() takes and clears the flags
 * under the lock, and when bit 0x2 is set it attaches those handlers and loads the icon images.
 * onPosition maps each handler number to an action: opening a fragment or dialog through the
 * owning GameTabFragment's FragmentHelper, or calling showDialog on the view model. Every action
 * is skipped while no view model is set.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;

import ViewModel.GameTabViewModel;

import app.data.UserRepository;
import store.ArgumentStore;
import app.ui.AllGroupsFragment;
import app.ui.AnnouncementsListFragment;
import app.ui.AppRolesFragment;
import app.ui.AvailableSenariosFragment;
import app.ui.GameTabFragment;
import app.ui.GroupInfoFragment;
import app.ui.InviteFriendsFragment;
import app.ui.SendGiftFragment;
import app.ui.SocialMediaFragment;
import app.ui.StartGameOptionsDialog;
import app.ui.TutorialFragment;
import app.viewmodel2.BaseViewModel;
import game.model.MediaType;
import game.model.ScenarioType;
import utils.AppUtils;
import utils.FragmentHelper;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameTabBinding2 extends GameTabBinding implements PositionCallback
{

   /**
    * Maps seven view ids to indexes 20 to 26 of the 27-slot bindings array. Of these, the
    * constructor reads only indexes 21 and 22, passing them to the superclass as the
    * CircleImageView and the CustomTextView.
    */
   public static final SparseIntArray sViewsWithIds;

   static
   {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362137, 20);
      sViewsWithIds.put(R.id.favorite_header, 21);
      sViewsWithIds.put(R.id.profile_image, 22);
      sViewsWithIds.put(R.id.level_motto, 23);
      sViewsWithIds.put(R.id.level_duration, 24);
      sViewsWithIds.put(R.id.level_year, 25);
      sViewsWithIds.put(R.id.level_season, 26);
   }

   public final AppCompatImageView chatIcon;

   /**
    * Pending-update bits. The constructor stores -1 and then j() replaces it with 2; setViewModel
    * ORs in 0x1; c() clears all of them. Only bit 0x2 makes c() do any work. After construction,
    * every read and write happens inside synchronized(this).
    */
   public long mDirtyFlags;
   public final AppCompatImageView profileIcon;
   public final RelativeLayout bannerPanel;
   public final RelativeLayout bottomPanel;
   public final RelativeLayout footerPanel;
   public final AppCompatImageView groupsIcon;
   public final AppCompatImageView helpIcon;

   /**
    * Each listener is built once in the constructor. Each carries a distinct first number from 1
    * to 14, and that set of numbers is exactly the set of cases in onPosition.
    */
   public final ClickHandler aboutListener;
   public final ClickHandler announcementsListener;
   public final ClickHandler contactsListener;
   public final ClickHandler dialogListener;
   public final AppCompatImageView eventsIcon;
   public final ClickHandler eventsListener;
   public final ClickHandler friendsListener;
   public final ClickHandler groupsListener;
   public final ClickHandler inviteListener;
   public final ClickHandler leaderboardListener;
   public final AppCompatImageView mainGameButton;
   public final ClickHandler profileListener;
   public final AppCompatImageView rolesIcon;
   public final ClickHandler rolesListener;
   public final ClickHandler rulesListener;
   public final AppCompatImageView settingsIcon;
   public final AppCompatImageView shopIcon;
   public final ClickHandler statsListener;
   public final ClickHandler supportListener;
   
   public GameTabBinding2(final View view)
   {
      // 27 is the size of the bindings array. The highest index read here is 22 and the highest
      // index in sViewsWithIds is 26, so both fit.
      this(view, ViewDataBinding.l(view, 27, null, sViewsWithIds));
   }

   private GameTabBinding2(final View view, final Object[] bindings)
   {
      // Each cast must match the view actually sitting in that slot, or construction fails with a
      // ClassCastException. Swapping an index changes which view each superclass parameter
      // receives.
      super(null, view, (CoordinatorLayout) bindings[12], (CoordinatorLayout) bindings[14], (CoordinatorLayout) bindings[10], (CoordinatorLayout) bindings[16], (RelativeLayout) bindings[18], (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (CircleImageView) bindings[21], (CustomTextView) bindings[22]);
      // -1 marks every bit dirty until j() at the end of the constructor narrows the flags to 2.
      mDirtyFlags = -1L;
      // Tags are cleared on every bound view after it is assigned, including the root view in slot
      // 0 and the seven superclass layouts.
      super.firstLayout.setTag(null);
      super.secondLayout.setTag(null);
      super.thirdLayout.setTag(null);
      super.fourthLayout.setTag(null);
      super.fifthLayout.setTag(null);
      super.sixthLayout.setTag(null);
      super.seventhLayout.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      (bannerPanel = (RelativeLayout) bindings[1]).setTag(null);
      (groupsIcon = (AppCompatImageView) bindings[11]).setTag(null);
      (rolesIcon = (AppCompatImageView) bindings[13]).setTag(null);
      (chatIcon = (AppCompatImageView) bindings[15]).setTag(null);
      (eventsIcon = (AppCompatImageView) bindings[17]).setTag(null);
      (mainGameButton = (AppCompatImageView) bindings[19]).setTag(null);
      (helpIcon = (AppCompatImageView) bindings[2]).setTag(null);
      (bottomPanel = (RelativeLayout) bindings[3]).setTag(null);
      (settingsIcon = (AppCompatImageView) bindings[4]).setTag(null);
      (shopIcon = (AppCompatImageView) bindings[7]).setTag(null);
      (footerPanel = (RelativeLayout) bindings[8]).setTag(null);
      (profileIcon = (AppCompatImageView) bindings[9]).setTag(null);
      this.r(view);
      // Numbers and the onPosition cases they match: contacts 8 (InviteFriendsFragment), rules 10
      // (SendGiftFragment), invite 6, support 12 (SocialMediaFragment), about 14
      // (StartGameOptionsDialog), stats 4 (AvailableSenariosFragment), groups 3, announcements 1,
      // dialog 7, events 9, roles 2 (AppRolesFragment), friends 11, leaderboard 13, profile 5
      // (TutorialFragment).
      contactsListener = new ClickHandler(8, this, 9);
      rulesListener = new ClickHandler(10, this, 9);
      inviteListener = new ClickHandler(6, this, 9);
      supportListener = new ClickHandler(12, this, 9);
      aboutListener = new ClickHandler(14, this, 9);
      statsListener = new ClickHandler(4, this, 9);
      groupsListener = new ClickHandler(3, this, 9);
      announcementsListener = new ClickHandler(1, this, 9);
      dialogListener = new ClickHandler(7, this, 9);
      eventsListener = new ClickHandler(9, this, 9);
      rolesListener = new ClickHandler(2, this, 9);
      friendsListener = new ClickHandler(11, this, 9);
      leaderboardListener = new ClickHandler(13, this, 9);
      profileListener = new ClickHandler(5, this, 9);
      // j() is called last, once every listener field that c() attaches has been assigned.
      this.j();
   }

   // Listener Stub Implementations

   @Override
   public final void onPosition(final int n)
   {
      // n is the handler number. An unmatched value does nothing. So does any matched case while
      // viewModel is null, because it breaks out of the switch without acting.
      switch(n)
      {
         case 1:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               // owner is cast to GameTabFragment, so a view model owned by any other type throws
               // a ClassCastException here.
               final GameTabFragment gameTabFragment = (GameTabFragment) model.owner;
               final FragmentHelper navigator = gameTabFragment.fragmentHelper;
               // The media type is passed through the ArgumentStore singleton under a string key.
               // The Bundle set on the fragment stays empty.
               ArgumentStore.getInstance().put("AnnouncementsListFrg", MediaType.VIDEO);
               final Bundle arguments = new Bundle();
               final AnnouncementsListFragment fragment = new AnnouncementsListFragment();
               fragment.setArguments(arguments);
               // showFragment with Boolean.TRUE is used only for the announcements, tutorial and
               // group screens (cases 1, 5 and 3).
               navigator.showFragment(Boolean.TRUE, fragment);
               return;
            }
            break;
         }
         case 14:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               final GameTabFragment gameTabFragment2 = (GameTabFragment) model.owner;
               final FragmentHelper navigator = gameTabFragment2.fragmentHelper;
               // Cases 14, 12, 10, 8, 4 and 2 all build the fragment, give it an empty Bundle and
               // pass it to showDialog. Only case 2 also stores an argument first.
               final Bundle arguments = new Bundle();
               final StartGameOptionsDialog fragment = new StartGameOptionsDialog();
               fragment.setArguments(arguments);
               navigator.showDialog(fragment);
               return;
            }
            break;
         }
         case 13:
         {
            // Cases 13, 11, 9, 7 and 6 share one action: showDialog on the view model itself, with
            // no owner cast.
            final GameTabViewModel gameTabViewModel = super.viewModel;
            if(gameTabViewModel != null)
            {
               gameTabViewModel.showDialog();
               return;
            }
            break;
         }
         case 12:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               final GameTabFragment gameTabFragment3 = (GameTabFragment) model.owner;
               final FragmentHelper navigator2 = gameTabFragment3.fragmentHelper;
               final Bundle arguments2 = new Bundle();
               final SocialMediaFragment fragment2 = new SocialMediaFragment();
               fragment2.setArguments(arguments2);
               navigator2.showDialog(fragment2);
               return;
            }
            break;
         }
         case 11:
         {
            final GameTabViewModel gameTabViewModel2 = super.viewModel;
            if(gameTabViewModel2 != null)
            {
               gameTabViewModel2.showDialog();
               return;
            }
            break;
         }
         case 10:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               final GameTabFragment gameTabFragment4 = (GameTabFragment) model.owner;
               final FragmentHelper navigator3 = gameTabFragment4.fragmentHelper;
               final Bundle arguments3 = new Bundle();
               final SendGiftFragment fragment3 = new SendGiftFragment();
               fragment3.setArguments(arguments3);
               navigator3.showDialog(fragment3);
               return;
            }
            break;
         }
         case 9:
         {
            final GameTabViewModel gameTabViewModel3 = super.viewModel;
            if(gameTabViewModel3 != null)
            {
               gameTabViewModel3.showDialog();
               return;
            }
            break;
         }
         case 8:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               final GameTabFragment gameTabFragment5 = (GameTabFragment) model.owner;
               final FragmentHelper navigator4 = gameTabFragment5.fragmentHelper;
               final Bundle arguments4 = new Bundle();
               final InviteFriendsFragment fragment4 = new InviteFriendsFragment();
               fragment4.setArguments(arguments4);
               navigator4.showDialog(fragment4);
               return;
            }
            break;
         }
         case 7:
         {
            final GameTabViewModel gameTabViewModel4 = super.viewModel;
            if(gameTabViewModel4 != null)
            {
               gameTabViewModel4.showDialog();
               return;
            }
            break;
         }
         case 6:
         {
            final GameTabViewModel gameTabViewModel5 = super.viewModel;
            if(gameTabViewModel5 != null)
            {
               gameTabViewModel5.showDialog();
               return;
            }
            break;
         }
         case 5:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               final GameTabFragment gameTabFragment6 = (GameTabFragment) model.owner;
               final FragmentHelper navigator = gameTabFragment6.fragmentHelper;
               final Bundle arguments = new Bundle();
               final TutorialFragment fragment = new TutorialFragment();
               fragment.setArguments(arguments);
               navigator.showFragment(Boolean.TRUE, fragment);
               return;
            }
            break;
         }
         case 4:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               final GameTabFragment gameTabFragment7 = (GameTabFragment) model.owner;
               final FragmentHelper navigator5 = gameTabFragment7.fragmentHelper;
               final Bundle arguments5 = new Bundle();
               final AvailableSenariosFragment fragment5 = new AvailableSenariosFragment();
               fragment5.setArguments(arguments5);
               navigator5.showDialog(fragment5);
               return;
            }
            break;
         }
         case 3:
         {
            final GameTabViewModel gameTabViewModel6 = super.viewModel;
            if(gameTabViewModel6 != null)
            {
               final UserRepository roomRepository = gameTabViewModel6.roomRepository;
               int groupId = 0;
               try
               {
                  // If loadUser() throws, or returns null so that reading groupID throws, the
                  // catch leaves groupId at 0.
                  groupId = roomRepository.loadUser().groupID;
               }
               catch(Exception ex)
               {
                  // without a group id the group list is shown instead
               }
               // Example: a stored user with groupID 42 opens GroupInfoFragment.newInstance(42,
               // MediaType.VIDEO). A groupID of 0, or a failed load, falls through to
               // AllGroupsFragment.
               if(groupId != 0)
               {
                  final GameTabFragment gameTabFragment8 = (GameTabFragment) gameTabViewModel6.owner;
                  gameTabFragment8.fragmentHelper.showFragment(Boolean.TRUE, GroupInfoFragment.newInstance(groupId, MediaType.VIDEO));
                  return;
               }
               // Reached only when groupId is 0. Like case 1, it passes MediaType.VIDEO through
               // ArgumentStore, here under its own key.
               final GameTabFragment gameTabFragment8 = (GameTabFragment) gameTabViewModel6.owner;
               final FragmentHelper navigator = gameTabFragment8.fragmentHelper;
               ArgumentStore.getInstance().put("AllGroupsFrg", MediaType.VIDEO);
               final Bundle arguments = new Bundle();
               final AllGroupsFragment fragment = new AllGroupsFragment();
               fragment.setArguments(arguments);
               navigator.showFragment(Boolean.TRUE, fragment);
               return;
            }
            break;
         }
         case 2:
         {
            final BaseViewModel model = super.viewModel;
            if(model != null)
            {
               final GameTabFragment gameTabFragment9 = (GameTabFragment) model.owner;
               final FragmentHelper navigator = gameTabFragment9.fragmentHelper;
               // Roles store ScenarioType.GENERAL, unlike the MediaType values stored in cases 1
               // and 3.
               ArgumentStore.getInstance().put("AppRolesFrg", ScenarioType.GENERAL);
               final Bundle arguments = new Bundle();
               final AppRolesFragment fragment = new AppRolesFragment();
               fragment.setArguments(arguments);
               navigator.showDialog(fragment);
               return;
            }
            break;
         }
      }
   }

   @Override
   public final void c()
   {
      // The flags are copied and zeroed inside the lock, so a bit set while the block below runs
      // is kept for the next pass rather than lost.
      long mDirtyFlags;
      synchronized(this)
      {
         mDirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // The block never reads viewModel. The handlers look it up at click time, so a view model
      // change alone needs none of this work.
      if((mDirtyFlags & 0x2L) != 0x0L)
      {
         super.firstLayout.setOnClickListener(this.contactsListener);
         super.secondLayout.setOnClickListener(this.rulesListener);
         super.thirdLayout.setOnClickListener(this.inviteListener);
         super.fourthLayout.setOnClickListener(this.supportListener);
         super.fifthLayout.setOnClickListener(this.aboutListener);
         super.sixthLayout.setOnClickListener(this.statsListener);
         super.seventhLayout.setOnClickListener(this.groupsListener);
         this.bannerPanel.setOnClickListener(this.announcementsListener);
         this.groupsIcon.setOnClickListener(this.dialogListener);
         // Each drawable is loaded together with its target view. groupsIcon, rolesIcon, chatIcon
         // and eventsIcon get both a listener and an image in this block.
         AppUtils.loadResourceInto(R.drawable.group_def, this.groupsIcon);
         this.rolesIcon.setOnClickListener(this.eventsListener);
         AppUtils.loadResourceInto(R.drawable.role_icon, this.rolesIcon);
         this.chatIcon.setOnClickListener(this.friendsListener);
         AppUtils.loadResourceInto(R.drawable.game_chat_icon, this.chatIcon);
         this.eventsIcon.setOnClickListener(this.leaderboardListener);
         AppUtils.loadResourceInto(R.drawable.star_tab_icon, this.eventsIcon);
         // The main game button is loaded by a string name through loadUrlInto, not from a
         // drawable resource like the other icons.
         AppUtils.loadUrlInto(this.mainGameButton, "button_main_game");
         AppUtils.loadResourceInto(R.drawable.help_icon, this.helpIcon);
         this.bottomPanel.setOnClickListener(this.rolesListener);
         AppUtils.loadResourceInto(R.drawable.setting_icon, this.settingsIcon);
         AppUtils.loadResourceInto(R.drawable.shopping_cart_icon, this.shopIcon);
         this.footerPanel.setOnClickListener(this.profileListener);
         AppUtils.loadResourceInto(R.drawable.shopping_cart_icon, this.profileIcon);
      }
   }

   /**
    * True while any dirty bit is set. It reads the flags under the same lock that c() uses to
    * clear them.
    */
   @Override
   public final boolean h()
   {
      synchronized(this)
      {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Replaces the flags with 2 rather than OR-ing, which drops any 0x1 left by setViewModel, and
    * then calls o().
    */
   @Override
   public final void j()
   {
      synchronized(this)
      {
         this.mDirtyFlags = 2L;
      }
      this.o();
   }

   @Override
   public final boolean onFieldChange(final int n, final Object o, final int n2)
   {
      return false;
   }

   /**
    * Any BaseViewModel that is not a GameTabViewModel throws a ClassCastException. Null passes the
    * cast and leaves every onPosition case doing nothing. The 0x1 bit is set under the lock before
    * b(2) and o() are called, and the method returns true.
    */
   @Override
   public final boolean setViewModel(final BaseViewModel viewModel)
   {
      super.viewModel = (GameTabViewModel) viewModel;
      synchronized(this)
      {
         this.mDirtyFlags |= 0x1L;
      }
      this.b(2);
      this.o();
      return true;
   }
}
