/*
 * Chooses and builds the data-binding object for an inflated layout. A static SparseIntArray is
 * filled once at class initialization and turns each known layout resource id into a local index
 * from 1 to 237. b requires the root view to carry a tag and routes the index to one of five
 * blocks of fifty. The matching case then compares that tag with one exact string before it builds
 * its binding. Blocks 1–50, 101–150 and 151–200 sit in public static helpers, and 51–100 and
 * 201–237 are switched inline in b. Unknown ids yield null.
 */
package studio.raltevio.mafiakiller;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.GifView;
import Custom.MicWaveRingView;
import Custom.Players.BracketLinesView;
import Custom.Players.GodMiniRankView;
import Custom.Players.GodRankCardView;
import Custom.Players.GodRankSecondaryCardView;
import Custom.Players.PlayerSlotView;

import app.ui.binding.SimpleTextBinding;
import app.ui.binding.AbilityPickerBinding2;
import app.ui.binding.AccessoriesBinding2;
import app.ui.binding.ImageTextRowBinding;
import app.ui.binding.SingleImageBinding;
import app.ui.binding.AdChallengeSeatBinding;
import app.ui.binding.ShahnamehAfrasiabChooseRoleBinding;
import app.ui.binding.ShahnamehAfrasiabDecisionBinding;
import app.ui.binding.AgentSetTreasonVoteBinding2;
import app.ui.binding.AgentShotTypeBinding;
import binding.AllAvatarsItemBinding;
import app.ui.binding.AllCustomRolesBinding;
import app.ui.binding.AllGroupsFragmentBinding;
import app.ui.binding.AllMyCustomScenariosBinding2;
import app.ui.binding.CardHeaderBinding;
import app.ui.binding.AnnouncementsListBindingImpl;
import app.ui.binding.TitleBadgeBindingImpl;
import app.ui.binding.TextBadgeBinding2;
import app.ui.binding.AppRolesDetailBinding;
import app.ui.binding.AppUpdateFrgBinding;
import app.ui.binding.ArashDecisionBinding;
import app.ui.binding.MagicBoxBinding;
import app.ui.binding.AvailableSenariosBinding;
import app.ui.binding.AvatarDetailBinding;
import app.ui.binding.AvatarsTabBinding2;
import app.ui.binding.BackToGameBinding;
import app.ui.binding.BalOwnerDecisionBinding;
import app.ui.binding.ItemBannerBinding;
import app.ui.binding.BanUserBinding;
import app.ui.binding.BanUserByTimeBinding2;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.PlayerInfoBinding2;
import app.ui.binding.BazporsConfirmationOfProcessBinding;
import app.ui.binding.BazporsResultBinding;
import app.ui.binding.ZodiacBomberAbilityBinding;
import app.ui.binding.BonaparteCardBinding;
import app.ui.binding.BonaparteSelectionBinding;
import app.ui.binding.CapoAttarAntidoteBinding;
import app.ui.binding.CapoFillGunBinding;
import app.ui.binding.GoldenGlitterBinding;
import app.ui.binding.CarolinCardBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.PlayerChallengeOfferBinding;
import app.ui.binding.ChangeBackSceneBinding;
import app.ui.binding.ChangeChairRoomBinding2;
import app.ui.binding.ChangeGameScenarioBinding;
import app.ui.binding.ChangeGroupLabelBinding;
import app.ui.binding.ChangeUserAgeBinding;
import app.ui.binding.ChooseCardRoleBinding;
import app.ui.binding.RoundedImageBinding2;
import app.ui.binding.ChooseColorEditorBinding2;
import app.ui.binding.ChooseMagicBoxBinding;
import app.ui.binding.ConfirmActionAbilityBinding2;
import app.ui.binding.ConfirmActionBinding;
import app.ui.binding.CoordinatorBinding4;
import app.ui.binding.CreateRoomBinding2;
import app.ui.binding.CreateRoomNameBinding;
import app.ui.binding.GroupRoleBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.DamageBloodInquiryResultBinding;
import app.ui.binding.DamageJadoogarBinding2;
import app.ui.binding.DamageJadoogarDecisionBinding;
import app.ui.binding.DamageRoletManAbilityBinding;
import app.ui.binding.DamageRoletManSeatBinding;
import app.ui.binding.DamageRoletmanBinding;
import app.ui.binding.DefendedPlayerRequestBinding;
import app.ui.binding.EditorBoxBinding;
import app.ui.binding.ErrorSheetBinding2;
import app.ui.binding.FarmandehDecisionBindingImpl;
import app.ui.binding.ProfileCardBinding2;
import app.ui.binding.FinishedGameResultBinding2;
import app.ui.binding.FontTextItemBinding;
import app.ui.binding.ForgetPasswordBinding2;
import app.ui.binding.ForgetPasswordVerifyBinding2;
import app.ui.binding.GPAvatarItemBinding;
import app.ui.binding.NextLevelRequirementsBinding;
import app.ui.binding.GamePrizeBinding2;
import app.ui.binding.RoundedImageBinding3;
import app.ui.binding.GameRolesBinding;
import app.ui.binding.GameTabBinding2;
import app.ui.binding.GameTimesBinding;
import binding.GemsReceivedItemBinding;
import app.ui.binding.AvatarItemBinding2;
import app.ui.binding.GifBinding3;
import app.ui.binding.GifItemBinding;
import app.ui.binding.NextLevelRequirementsBinding2;
import app.ui.binding.GameSeatBinding;
import binding.GodsListFinishedGameItemBinding;
import app.ui.binding.GpSettingsBinding;
import app.ui.binding.RoomHeaderBinding;
import app.ui.binding.GroupAvatarsBinding;
import app.ui.binding.GroupBannersBinding;
import app.ui.binding.GroupInfoFragmentBinding;
import app.ui.binding.GroupJoiningBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.GroupLevelsInfoBinding;
import app.ui.binding.GroupLevelsInfoBinding2;
import app.ui.binding.ProfileInfoBinding;
import app.ui.binding.GroupMemberEventsBinding2;
import app.ui.binding.DrawerBinding;
import app.ui.binding.GroupPlayerOptionsBinding;
import app.ui.binding.GuessRoleBinding2;
import app.ui.binding.HackerCardBinding;
import app.ui.binding.ShahnamehHiddenCommunityDecisionBinding;
import app.ui.binding.BanUserHistoryItemBinding;
import app.ui.binding.HistoryGemsTransferredBinding2;
import app.ui.binding.HistoryPlayedGamesBinding2;
import app.ui.binding.HomeFragmentBinding2;
import binding.HomeMenuBinding;
import app.ui.binding.AvengerCardBinding;
import app.ui.binding.HonibalChooseMafiaBossBinding;
import app.ui.binding.IdentityPlayerCardBinding;
import app.ui.binding.ImageSlotBinding;
import app.ui.binding.InviteFriendsBinding;
import app.ui.binding.MagicBoxBinding2;
import app.ui.binding.JoinNotifyGameBindingImpl;
import app.ui.binding.TripleJudgeSelectionBinding;
import app.ui.binding.CoordinatorBinding;
import app.ui.binding.LastMoveCardsChooseBinding;
import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.LivePlayingGamesBinding2;
import app.ui.binding.CircleStrokeFrameBinding;
import app.ui.binding.LiveViewersBinding;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.LoginRoomPasswordBinding;
import binding.LottieActionEmojiBinding;
import app.ui.binding.PlayerBracketBinding;
import app.ui.binding.PartnerChooseBindingImpl;
import app.ui.binding.MedalInfoBinding2;
import app.ui.binding.BadgeBinding;
import app.ui.binding.MicPermissionBinding;
import app.ui.binding.MineIconBinding;
import app.ui.binding.MsgBoxBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.MyCustomScenarioBinding;
import app.ui.binding.MythicShotTypeBinding;
import app.ui.binding.NatoCardBinding;
import app.ui.binding.ZodiacNeutralizationSelectionBinding2;
import app.ui.binding.NewCustomRoleBinding;
import app.ui.binding.NewCustomRoleBinding2;
import app.ui.binding.NewCustomSenarioBinding;
import app.ui.binding.NewGroupBinding;
import app.ui.binding.NewestAnnouncementBinding;
import app.ui.binding.NewestAnnouncementBinding2;
import app.ui.binding.NostradamusInquiryResultBinding2;
import app.ui.binding.NotifyPopupMsgBinding2;
import app.ui.binding.OfferMafiaBossBinding;
import app.ui.binding.BadgeRowBinding;
import app.ui.binding.OrgGameLevelsInfoBinding;
import app.ui.binding.OrgGameLevelsInfoBinding2;
import app.ui.binding.OverlayLayoutBinding;
import app.ui.binding.ShahnamehOwnerOfGunDecisionBinding;
import app.ui.binding.PendingMemberBinding;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.PhoneVerifyBinding2;
import app.ui.binding.PlainViewBinding;
import binding.PlayedGameItemBinding;
import binding.PlayerLargeViewBinding;
import binding.PlayerSmallViewBinding;
import binding.PlayerViewBinding;
import app.ui.binding.PrivacyItemBinding;
import app.ui.binding.CoordinatorContentBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.ZodiacProtectorCardBinding;
import app.ui.binding.PurchaseCoinsResultBinding;
import app.ui.binding.ReactionsDialogBinding;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.ReplaceSeatNumberBinding;
import app.ui.binding.ReplaceSeatNumberBinding2;
import app.ui.binding.GlitterAvatarBinding;
import app.ui.binding.RoleInfoBinding;
import app.ui.binding.RoleStatsInfoBinding;
import app.ui.binding.TwoTextBindingImpl;
import app.ui.binding.RoomBansListBinding;
import app.ui.binding.RoomBansBinding;
import app.ui.binding.RoomBinding2;
import app.ui.binding.RoomCategoriesBinding;
import app.ui.binding.CoordinatorCardBindingImpl;
import app.ui.binding.RoomFragmentBinding;
import app.ui.binding.RoomInGameBinding;
import app.ui.binding.RoomLayoutBinding;
import app.ui.binding.ItemStatusBinding;
import app.ui.binding.RoomLevelsInfoBinding;
import app.ui.binding.RoomLevelsInfoBinding2;
import binding.RoomNameItemBinding;
import app.ui.binding.RoomSettingsBinding;
import app.ui.binding.RoomsFragmentBinding;
import app.ui.binding.ShahnamehRostamDecisionBinding;
import app.ui.binding.RoundFrameBinding;
import app.ui.binding.RoundFrameBinding2;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.ListRowBinding;
import app.ui.binding.GlitterBinding;
import app.ui.binding.ScenarioStatsBinding2;
import app.ui.binding.UserProfileBindingImpl;
import app.ui.binding.MafiaBossCardBinding;
import app.ui.binding.RoundedCardBindingImpl;
import app.ui.binding.ChallengeRequestBinding;
import app.ui.binding.ChallengeBinding;
import app.ui.binding.SendGiftFragmentBinding;
import app.ui.binding.SetNewPasswordBinding;
import app.ui.binding.SetNewPasswordBinding2;
import app.ui.binding.SetRoomPasswordBinding;
import app.ui.binding.SetSortGPPlayerBinding;
import binding.SetUserBanReasonBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.ShopBinding;
import app.ui.binding.ShopFragmentBinding;
import app.ui.binding.ShahnamehShotBinding;
import app.ui.binding.ItemAvatarBinding;
import binding.SixthSenseRolesBinding;
import app.ui.binding.SocialMediaBinding;
import app.ui.binding.FrameRecyclerBinding;
import binding.SpinnerDefaultItemBinding;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.StartGameOptionsBinding;
import app.ui.binding.StartGameOptionsBinding2;
import app.ui.binding.StatusInquiryGameBinding;
import app.ui.binding.StickerBinding;
import app.ui.binding.StickerBinding2;
import app.ui.binding.OverlayImageBinding;
import binding.StickerShopItemBinding;
import app.ui.binding.StickersBinding;
import app.ui.binding.SimpleTextBinding3;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TcaAcceptationBinding;
import app.ui.binding.ChooseOneOfReqsBinding;
import app.ui.binding.TripleTerroristPersonBinding;
import app.ui.binding.TombstoneBinding;
import app.ui.binding.TombstoneBinding2;
import app.ui.binding.CoordinatorBinding6;
import app.ui.binding.InGameRoomBinding;
import app.ui.binding.FrameContentBinding;
import binding.TopGodsRankingItemBinding;
import binding.TopGroupsRankingItemBinding;
import binding.TopRankingItemBinding;
import app.ui.binding.TopRankingTabBinding;
import app.ui.binding.SelectionTrusteeVoteBinding;
import app.ui.binding.PlayerBinding2;
import app.ui.binding.FontFitTextBinding;
import app.ui.binding.UserOptionsBinding;
import app.ui.binding.UserOptionsBinding2;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.UserProfileMsgSentBinding;
import app.ui.binding.UserProfileMsgSentBinding2;
import app.ui.binding.UserProfileSendCoinBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VoteBinding;
import binding.YakuzaChooseCitizenBinding;
import app.ui.binding.CircleStrokeBinding;
import app.ui.binding.ZodiacLetterBoxBinding;
import app.ui.binding.ZodiacLetterBoxBinding2;

import ViewModel.MathUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.florent37.shapeofview.shapes.BubbleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields. Each call depends only on its arguments and on the static lookup
 * table, so separate instances behave the same. The only state they share is that table, which the
 * shown code writes only in the static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to local layout indexes 1..236
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

    static {
        // The static initializer runs once, when the class is initialized, so the table is
        // complete before b or c can read it. The literal keys go in ascending order, and local
        // indexes rise by one from 1 with none repeated. Every index here needs a case with the
        // same number in one of the switches. The constructor argument is only an initial
        // capacity, not a limit on entries. Worked lookup: get(2131558428) returns 1, and b sends
        // that to the ability_picker_frg case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558428, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558429, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558431, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558434, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558435, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558436, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558437, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558438, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558439, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558440, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558441, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558442, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558443, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558444, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558445, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558446, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558447, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558448, 21);
        // The key just below this one, 2131558449, has no entry. get returns 0 for it, so b
        // returns null without reading the view's tag. Local indexes do not follow the gap: 21 is
        // followed directly by 22.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558450, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558451, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558452, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558454, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558455, 27);
        // Keys 2131558456 and 2131558457 are absent, yet this entry still takes 28, right after
        // 27.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558458, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558459, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558460, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558461, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558462, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558463, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558464, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558465, 35);
        // Thirteen keys, 2131558466 through 2131558478, are absent before this one. A view
        // inflated from any of them gets null from b, because their lookup yields 0 and the
        // greater-than-zero test fails before the tag is read.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558479, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558480, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558481, 38);
        // Key 2131558482 has no entry, and index 39 still follows 38.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558483, 39);
        // Keys 2131558484 and 2131558485 have no entry, and index 40 comes straight after 39.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558486, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558487, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558488, 42);
        // Sixteen keys, 2131558489 through 2131558504, have no index, so this entry takes 43 right
        // after 42.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558506, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558507, 45);
        // Eleven keys, 2131558508 through 2131558518, are skipped, and this entry takes 46.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558519, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558520, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558521, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558522, 49);
        // Index 50 is the last one handled by createBindingForLayouts1To50, since (50 - 1) / 50
        // truncates to 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558523, 50);
        // Index 51 starts the second block, because (51 - 1) / 50 is 1. b handles indexes 51 to
        // 100 in its own inline switch rather than in a helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558524, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558525, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558526, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558527, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558528, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558529, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558530, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558531, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558532, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558533, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558534, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558535, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558536, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558537, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558538, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558539, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558540, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558541, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558542, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558543, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558544, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558545, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558546, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558547, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558548, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558549, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558550, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558551, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558552, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558553, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558554, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558555, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558556, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558557, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558558, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558559, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558560, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558561, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558562, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558563, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558564, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558565, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558566, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558567, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558568, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558569, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558570, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558571, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558572, 99);
        // Index 100 stays in the second block, because (100 - 1) / 50 is 99 / 50, which truncates
        // to 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558573, 100);
        // Index 101 opens the third block: (101 - 1) / 50 = 2, and b passes that block to
        // createBindingForLayouts101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558574, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558575, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558576, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558577, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558578, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558579, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558580, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558581, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558582, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558583, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558584, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558585, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558586, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558587, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558588, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558589, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558590, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558591, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558592, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558593, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558594, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558595, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558596, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558597, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558598, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558599, 126);
        // Keys 2131558600 and 2131558601 are absent, so this key takes 127 straight after 126.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558602, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558603, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558604, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558605, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558606, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558607, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558608, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558609, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558610, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558611, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558612, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558613, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558614, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558615, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558616, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558617, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558618, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558619, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558620, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558621, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558622, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558623, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558624, 149);
        // Index 150 gives (150 - 1) / 50 = 2, so it is the last index sent to
        // createBindingForLayouts101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558625, 150);
        // Index 151 gives (151 - 1) / 50 = 3, so it is served by createBindingForLayouts151To200.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558627, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558629, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558630, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558631, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558632, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558633, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558634, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558635, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558636, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558637, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558638, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558639, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558640, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558641, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558642, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558643, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558644, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558645, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558646, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558647, 172);
        // Key 2131558648 has no entry before this one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558649, 173);
        // Fourteen keys, 2131558650 through 2131558663, are absent before this entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558664, 174);
        // Twenty-eight keys, 2131558665 through 2131558692, have no index, and this entry takes
        // 175 immediately after 174.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558693, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558694, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558695, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558696, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558697, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558698, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558699, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558700, 182);
        // Fifteen keys, 2131558701 through 2131558715, are skipped before this entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558716, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558717, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558718, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558719, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558720, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558721, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558722, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558723, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558724, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558725, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558726, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558727, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558728, 195);
        // Seventeen keys, 2131558729 through 2131558745, are skipped before this entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558746, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558747, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558748, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558749, 199);
        // Index 200 is the last of the fourth block: (200 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558750, 200);
        // Index 201 starts the fifth block: (201 - 1) / 50 = 4, and b handles that block in its
        // second inline switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558751, 201);
        // Keys 2131558752 through 2131558755 have no entry before this one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558756, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558757, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558758, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558759, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558760, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558761, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558762, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558763, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558764, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558765, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558766, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558767, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558768, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558769, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558770, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558771, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558772, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558773, 219);
        // Keys 2131558774 and 2131558775 are absent before this one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558776, 220);
        // Key 2131558777 is absent, so index 221 follows 220 across a one-key gap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558778, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558779, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558780, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558781, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558782, 225);
        // Fourteen keys, 2131558783 through 2131558796, are skipped before this entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558797, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558798, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558799, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558800, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558801, 230);
        // Keys 2131558802 through 2131558806 have no entry before this one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558807, 231);
        // Key 2131558808 is skipped between indexes 231 and 232.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558809, 232);
        // Key 2131558810 is skipped between indexes 232 and 233.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558811, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558812, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558813, 235);
        // The last literal key gets 236. The next entry takes its key from an R.layout constant
        // rather than a literal and gets 237. Since (237 - 1) / 50 = 4, that index lands in b's
        // fifth-block switch with the other indexes above 200.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558814, 236);
        // A seat (chair) of the game room, which the room inflates for each player.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chair_1, 237);
    }

    /**
     * Builds the binding for local indexes 1 to 50, after b has looked the layout up and made sure
     * the root view has a tag. It takes a local index, not a resource id. Passed 2131558428 it
     * reaches default and returns null, while passed 1 it checks for the ability_picker_frg tag.
     * Any index outside 1 to 50 also returns null. Because it is public and static it can be
     * called directly, but then nothing has checked for a null tag. A null tag fails each equals
     * test and raises IllegalArgumentException instead of b's RuntimeException.
     */
    public static ViewDataBinding createBindingForLayouts1To50(View view, int localizedLayoutId, Object tag) {
        // Each case compares the tag with the one string its layout must carry, and only then
        // creates a binding. A mismatched tag therefore throws before any binding object is
        // constructed.
        switch (localizedLayoutId) {
            case 1:
                // The literal is the receiver of equals, so a null tag compares false rather than
                // throwing NullPointerException. The match is exact and case-sensitive:
                // "layout/ability_picker_frg" without the trailing _0 is rejected.
                if (!"layout/ability_picker_frg_0".equals(tag)) {
                    // The message is assembled by MathUtils.concat from fixed text naming the
                    // layout and from the received tag. When a layout is renamed, this text and
                    // the expected string must be changed together.
                    String message = MathUtils.concat("The tag for ability_picker_frg is invalid. Received: ", tag);
                    // IllegalArgumentException is unchecked and is not caught anywhere in this
                    // class, so it reaches whoever asked b for the binding.
                    throw new IllegalArgumentException(message);
                }
                // Most cases end in a constructor that takes only the root view. Whatever that
                // class reads from the view is decided inside it, not here.
                return new AbilityPickerBinding2(view);
            case 2:
                if (!"layout/activity_main_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for activity_main is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // The class is chosen only by local index, which is why activity_main's tag
                // produces a VideoPlayerBinding. Moving a layout to another index means changing
                // both its table entry and the case that carries its tag check.
                return new VideoPlayerBinding(view);
            case 3:
                if (!"layout/ad_challenge_choose_one_of_reqs_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for ad_challenge_choose_one_of_reqs_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // ad_challenge_choose_one_of_reqs_frg here and tca_choose_one_of_reqs_frg at index
                // 224 have similar names but different classes. Each is reached only through its
                // own index.
                return new AdChallengeSeatBinding(view);
            case 4:
                if (!"layout/agent_hacker_next_step_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for agent_hacker_next_step_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new HackerCardBinding(view);
            case 5:
                if (!"layout/agent_selection_as_devoted_of_mine_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for agent_selection_as_devoted_of_mine_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MineIconBinding(view);
            case 6:
                if (!"layout/agent_set_treason_vote_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for agent_set_treason_vote_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AgentSetTreasonVoteBinding2(view);
            case 7:
                if (!"layout/agent_shot_type_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for agent_shot_type_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AgentShotTypeBinding(view);
            case 8:
                if (!"layout/all_custom_roles_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for all_custom_roles_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AllCustomRolesBinding(view);
            case 9:
                if (!"layout/all_groups_item_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for all_groups_item is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new OverlayLayoutBinding(view);
            case 10:
                if (!"layout/announcements_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for announcements_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AnnouncementsListBindingImpl(view);
            case 11:
                if (!"layout/app_privacy_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for app_privacy_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PrivacyItemBinding(view);
            case 12:
                if (!"layout/app_roles_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for app_roles_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AppRolesDetailBinding(view);
            case 13:
                if (!"layout/app_update_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for app_update_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AppUpdateFrgBinding(view);
            // Key 2131558441 looks up as index 14. This case assembles the binding itself from
            // individual views instead of calling a one-argument constructor. The slot numbers and
            // casts below must therefore agree exactly with ProfileCardBinding's constructor
            // parameters.
            case 14:
                {
                    // The tag is still checked first, so a wrong tag throws before l is called or
                    // any view is cast.
                    if (!"layout/available_custom_card_item_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for available_custom_card_item is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ProfileCardBinding.sViewsWithIds;
                    // Nine slots are requested from l together with
                    // ProfileCardBinding.sViewsWithIds, and the casts below read indexes 0 through
                    // 8. Each slot must hold a view of the cast type or null. Anything else throws
                    // ClassCastException before a binding exists.
                    Object[] bound = ViewDataBinding.l(view, 9, null, ProfileCardBinding.sViewsWithIds);
                    // Slot numbers do not follow constructor order: slot 2 is passed before slot
                    // 1, and slot 0 lands in the middle of the argument list. If a view's slot
                    // changes, only its index here needs to change with it.
                    AppCompatImageView imageView = (AppCompatImageView) bound[2];
                    AppCompatImageView iconView = (AppCompatImageView) bound[1];
                    CardView cardView = (CardView) bound[4];
                    LinearLayout infoLayout = (LinearLayout) bound[7];
                    RoundedImageView roundedImage = (RoundedImageView) bound[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bound[0];
                    CustomTextView titleText = (CustomTextView) bound[8];
                    CustomTextView subtitleText = (CustomTextView) bound[6];
                    View divider = (View) bound[3];
                    // The first argument is null in every hand-built case of the helpers; the root
                    // view comes second, then the cast views. Two parameters of the same type can
                    // be swapped without a compile error, such as the two image views or the two
                    // text views here, so check the names when editing.
                    ProfileCardBinding binding = new ProfileCardBinding(null, view, imageView, iconView, cardView,
                            roundedImage, rootLayout, titleText, subtitleText, divider);
                    // -1L has all 64 bits set. It is written before j() runs, so the field already
                    // holds that value when j() is called.
                    binding.dirtyFlags = -1L;
                    // Clears the plain tags of both image views, and then of the root layout
                    // field, after the binding already holds references to them.
                    imageView.setTag(null);
                    iconView.setTag(null);
                    binding.rootLayout.setTag(null);
                    // Every hand-built case in the three helpers hands the root view to setRootTag
                    // and then calls j(), in that order.
                    binding.setRootTag(view);
                    // j() is the last call before the binding is returned, once the flag field and
                    // the view tags are in place.
                    binding.j();
                    return binding;
                }
            case 15:
                if (!"layout/available_senarios_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for available_senarios_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AvailableSenariosBinding(view);
            case 16:
                if (!"layout/ban_user_by_time_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for ban_user_by_time_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new BanUserByTimeBinding2(view);
            case 17:
                if (!"layout/ban_user_from_official_game_room_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for ban_user_from_official_game_room_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new BanUserBinding(view);
            case 18:
                if (!"layout/bazpors_confirmation_of_process_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for bazpors_confirmation_of_process_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new BazporsConfirmationOfProcessBinding(view);
            case 19:
                if (!"layout/bazpors_result_of_given_votes_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for bazpors_result_of_given_votes_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new BazporsResultBinding(view);
            case 20:
                if (!"layout/bazpors_selection_one_player_to_vote_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for bazpors_selection_one_player_to_vote_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new VoteBinding(view);
            case 21:
                if (!"layout/big_item_game_role_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for big_item_game_role is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // Key 2131558448, the last before the one-key gap, gives index 21. The next case
                // is reached from 2131558450.
                return new ImageSlotBinding(view);
            case 22:
                if (!"layout/bonaparte_selection_code_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for bonaparte_selection_code_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new BonaparteSelectionBinding(view);
            case 23:
                if (!"layout/bonaparte_waked_up_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for bonaparte_waked_up_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new BonaparteCardBinding(view);
            case 24:
                if (!"layout/bottom_bar_room_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for bottom_bar_room is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new RoomInGameBinding(view);
            case 25:
                if (!"layout/box_actions_in_game_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for box_actions_in_game is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new RoomBinding2(view);
            case 26:
                if (!"layout/box_center_actions_in_game_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for box_center_actions_in_game is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new RoomLayoutBinding(view);
            case 27:
                if (!"layout/box_support_target_in_game_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for box_support_target_in_game is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CoordinatorBinding4(view);
            case 28:
                if (!"layout/capo_attar_selection_for_antidote_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for capo_attar_selection_for_antidote_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CapoAttarAntidoteBinding(view);
            case 29:
                if (!"layout/capo_mafia_boss_full_gun_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for capo_mafia_boss_full_gun_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CapoFillGunBinding(view);
            case 30:
                if (!"layout/change_back_scene_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for change_back_scene_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChangeBackSceneBinding(view);
            case 31:
                if (!"layout/change_chair_room_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for change_chair_room_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChangeChairRoomBinding2(view);
            case 32:
                if (!"layout/change_gp_back_label_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for change_gp_back_label_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChangeGroupLabelBinding(view);
            case 33:
                if (!"layout/change_gp_joining_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for change_gp_joining_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new GroupJoiningBinding(view);
            case 34:
                if (!"layout/change_user_age_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for change_user_age_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChangeUserAgeBinding(view);
            case 35:
                if (!"layout/choose_color_editor_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for choose_color_editor_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 35 comes from key 2131558465, the end of a run of keys. Case 36 is reached
                // from 2131558479, after thirteen absent keys.
                return new ChooseColorEditorBinding2(view);
            case 36:
                if (!"layout/confirm_action_ability_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for confirm_action_ability_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ConfirmActionAbilityBinding2(view);
            case 37:
                if (!"layout/confirm_action_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for confirm_action_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ConfirmActionBinding(view);
            case 38:
                if (!"layout/cover_choose_mafia_boss_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for cover_choose_mafia_boss_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new NatoCardBinding(view);
            case 39:
                if (!"layout/custom_farmandeh_decision_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for custom_farmandeh_decision_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FarmandehDecisionBindingImpl(view);
            case 40:
                if (!"layout/damage_jadoogar_decision_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for damage_jadoogar_decision_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new DamageJadoogarDecisionBinding(view);
            case 41:
                if (!"layout/damage_roletman_decision_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for damage_roletman_decision_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new DamageRoletmanBinding(view);
            case 42:
                if (!"layout/damage_system_blood_inquiry_item_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for damage_system_blood_inquiry_item is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FontTextItemBinding(view);
            case 43:
                if (!"layout/editor_box_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for editor_box_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new EditorBoxBinding(view);
            // Key 2131558506 looks up as index 44, and this binding is assembled here from two
            // slots rather than by a one-argument constructor.
            case 44:
                {
                    if (!"layout/emoji_item_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for emoji_item is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = GifItemBinding.sViewsWithIds;
                    // Two slots are requested with GifItemBinding.sViewsWithIds, and both are
                    // read: the root LinearLayoutCompat at 0 and the GifView at 1.
                    Object[] bound = ViewDataBinding.l(view, 2, null, GifItemBinding.sViewsWithIds);
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) bound[0];
                    GifView gifView = (GifView) bound[1];
                    GifItemBinding binding = new GifItemBinding(null, view, rootLayout, gifView);
                    // GifItemBinding calls its flag field dirtyFlags, while other classes here use
                    // mDirtyFlags. The field name has to come from the class being built.
                    binding.dirtyFlags = -1L;
                    // Only the root layout's tag is cleared here; the GifView's tag is not
                    // touched.
                    rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558507 gives index 45, the last of three consecutive keys before an
            // eleven-key gap. Its binding is built here from a single slot.
            case 45:
                {
                    if (!"layout/empty_view_spacer_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for empty_view_spacer is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    // A single slot is requested with a null id table, and slot 0 is the only view
                    // read.
                    View spacer = (View) ViewDataBinding.l(view, 1, null, null)[0];
                    // PlainViewBinding takes the root view first, the spacer second and null last,
                    // unlike the classes that take null first. Its declared parameter order has to
                    // be matched.
                    PlainViewBinding binding = new PlainViewBinding(view, spacer, null);
                    // This class names the field mDirtyFlags, and it gets the same -1L as the
                    // dirtyFlags fields elsewhere.
                    binding.mDirtyFlags = -1L;
                    // The tag is cleared through the binding's contentView field rather than
                    // through the local spacer variable.
                    binding.contentView.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 46:
                if (!"layout/frg_accessories_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for frg_accessories is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AccessoriesBinding2(view);
            case 47:
                if (!"layout/frg_all_groups_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for frg_all_groups is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AllGroupsFragmentBinding(view);
            case 48:
                if (!"layout/frg_all_my_custom_senarios_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for frg_all_my_custom_senarios is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AllMyCustomScenariosBinding2(view);
            case 49:
                if (!"layout/frg_avatar_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for frg_avatar is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AvatarDetailBinding(view);
            case 50:
                if (!"layout/frg_avatars_tab_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for frg_avatars_tab is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 50 comes from key 2131558523. It is the highest index b ever sends to this
                // helper.
                return new AvatarsTabBinding2(view);
            // Every index from 1 to 50 has a case above. Null here means an index from another
            // block or a value that was never a local index.
            default:
                return null;
        }
    }

    /**
     * Follows the same contract as createBindingForLayouts1To50, for indexes 101 to 150: a local
     * index goes in, a binding or null comes out, and a wrong tag raises IllegalArgumentException.
     * Here the message is built inside the throw statement, which changes nothing about what is
     * thrown. b calls this helper only when (index - 1) / 50 is 2. An index outside the range,
     * including a resource id passed by mistake, reaches default and returns null.
     */
    public static ViewDataBinding createBindingForLayouts101To150(View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 101:
                if (!"layout/frg_round_frame_0".equals(tag)) {
                    // For key 2131558574, which is index 101, a tag of "layout/frg_round_frame_0"
                    // passes. Any other value throws, even one that differs only in letter case.
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_round_frame is invalid. Received: ", tag));
                }
                return new RoundFrameBinding2(view);
            case 102:
                if (!"layout/frg_set_new_password_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_set_new_password is invalid. Received: ",
                            tag));
                }
                return new SetNewPasswordBinding2(view);
            case 103:
                if (!"layout/frg_shop_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_shop is invalid. Received: ", tag));
                }
                return new ShopFragmentBinding(view);
            case 104:
                if (!"layout/frg_sixth_sense_roles_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_sixth_sense_roles is invalid. Received: ",
                            tag));
                }
                return new SixthSenseRolesBinding(view);
            case 105:
                if (!"layout/frg_social_media_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_social_media is invalid. Received: ", tag));
                }
                return new SocialMediaBinding(view);
            case 106:
                if (!"layout/frg_splash_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_splash is invalid. Received: ", tag));
                }
                return new ImageTextBindingImpl(view);
            case 107:
                if (!"layout/frg_start_game_options_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_start_game_options is invalid. Received: ",
                            tag));
                }
                return new StartGameOptionsBinding2(view);
            case 108:
                if (!"layout/frg_status_inquiry_game_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_status_inquiry_game is invalid. Received: ",
                            tag));
                }
                return new StatusInquiryGameBinding(view);
            case 109:
                if (!"layout/frg_sticker_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_sticker is invalid. Received: ", tag));
                }
                return new StickerBinding2(view);
            case 110:
                if (!"layout/frg_stickers_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_stickers is invalid. Received: ", tag));
                }
                return new StickersBinding(view);
            case 111:
                if (!"layout/frg_tombstone_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_tombstone is invalid. Received: ", tag));
                }
                return new TombstoneBinding2(view);
            case 112:
                if (!"layout/frg_top_ranking_tab_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_top_ranking_tab is invalid. Received: ",
                            tag));
                }
                return new TopRankingTabBinding(view);
            case 113:
                if (!"layout/frg_user_options_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_user_options is invalid. Received: ", tag));
                }
                return new UserOptionsBinding2(view);
            case 114:
                if (!"layout/frg_user_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_user_profile is invalid. Received: ", tag));
                }
                return new UserProfileBinding2(view);
            case 115:
                if (!"layout/frg_user_profile_msg_sent_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_user_profile_msg_sent is invalid. Received: ",
                            tag));
                }
                return new UserProfileMsgSentBinding2(view);
            case 116:
                if (!"layout/frg_user_profile_send_coin_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_user_profile_send_coin is invalid. Received: ",
                            tag));
                }
                return new UserProfileSendCoinBinding(view);
            case 117:
                if (!"layout/frg_yakuza_choose_citizen_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for frg_yakuza_choose_citizen is invalid. Received: ",
                            tag));
                }
                return new YakuzaChooseCitizenBinding(view);
            // Key 2131558591 looks up as 118, and (118 - 1) / 50 = 2 routes it to this helper.
            // This is the largest binding assembled in this helper, built from sixteen slots.
            case 118:
                {
                    // A tag such as "layout/god_view_1" fails here, because only the exact _0 form
                    // is accepted.
                    if (!"layout/god_view_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for god_view is invalid. Received: ", tag));
                    }
                    // Sixteen slots are requested with GameSeatBinding.VIEW_IDS. The constructor
                    // consumes all of them, 0 through 15, each exactly once, but in an order
                    // unrelated to slot number.
                    Object[] bound = ViewDataBinding.l(view, 16, null, GameSeatBinding.VIEW_IDS);
                    // The arguments start with slots 14, 8 and 0, all RelativeLayout. Because they
                    // share a type, swapping two of them compiles and binds the wrong views, so
                    // compare each index with the parameter it feeds.
                    GameSeatBinding binding = new GameSeatBinding(null, view, (RelativeLayout) bound[14],
                            (RelativeLayout) bound[8], (RelativeLayout) bound[0], (BubbleView) bound[12],
                            (CircleImageView) bound[10], (AppCompatImageView) bound[1], (AppCompatImageView) bound[5],
                            (AppCompatImageView) bound[2], (AppCompatImageView) bound[3], (AppCompatImageView) bound[4],
                            (AppCompatImageView) bound[13], (MicWaveRingView) bound[7], (FontFitTextView) bound[15],
                            (FontFitTextView) bound[11], (CircularTextView) bound[6], (View) bound[9]);
                    // The flags are written before the tags of slots 0 to 5 are cleared and before
                    // j() runs.
                    binding.dirtyFlags = -1L;
                    ((View) bound[0]).setTag(null);
                    ((View) bound[1]).setTag(null);
                    ((View) bound[2]).setTag(null);
                    ((View) bound[3]).setTag(null);
                    ((View) bound[4]).setTag(null);
                    ((View) bound[5]).setTag(null);
                    // Only slots 0 through 5 lose their tags above; slots 6 to 15 keep theirs.
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 119:
                if (!"layout/gp_settings_frg_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for gp_settings_frg is invalid. Received: ", tag));
                }
                return new GpSettingsBinding(view);
            case 120:
                if (!"layout/group_info_frg_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for group_info_frg is invalid. Received: ", tag));
                }
                return new GroupInfoFragmentBinding(view);
            case 121:
                if (!"layout/group_levels_info_frg_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for group_levels_info_frg is invalid. Received: ",
                            tag));
                }
                return new GroupLevelsInfoBinding2(view);
            // Key 2131558595 gives index 122, and the binding is assembled from nine slots.
            case 122:
                {
                    if (!"layout/group_player_item_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for group_player_item is invalid. Received: ",
                                tag));
                    }
                    // Nine slots are requested with DrawerBinding.idIndexMap. The constructor
                    // consumes 0 through 8, starting with the CoordinatorLayout from slot 0.
                    Object[] bound = ViewDataBinding.l(view, 9, null, DrawerBinding.idIndexMap);
                    // Slots 8 and 7 are both AppCompatImageView, and slots 4 and 5 are both
                    // FontFitTextView. Each pair is passed in the order shown, and exchanging them
                    // would still compile.
                    DrawerBinding binding = new DrawerBinding(null, view, (CoordinatorLayout) bound[0],
                            (LinearLayoutCompat) bound[1], (AppCompatImageView) bound[8], (AppCompatImageView) bound[7],
                            (CircleImageView) bound[3], (View) bound[6], (CircularTextView) bound[2], (FontFitTextView) bound[4],
                            (FontFitTextView) bound[5]);
                    // Only slot 0's tag is cleared, after the flags are set.
                    binding.dirtyFlags = -1L;
                    ((View) bound[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 123:
                if (!"layout/history_ban_user_frg_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for history_ban_user_frg is invalid. Received: ",
                            tag));
                }
                return new BanUserHistoryItemBinding(view);
            case 124:
                if (!"layout/home_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for home_menu is invalid. Received: ", tag));
                }
                return new HomeMenuBinding(view);
            case 125:
                if (!"layout/honibal_avenger_find_mafia_frg_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for honibal_avenger_find_mafia_frg is invalid. Received: ",
                            tag));
                }
                return new AvengerCardBinding(view);
            case 126:
                if (!"layout/honibal_choose_mafia_boss_frg_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for honibal_choose_mafia_boss_frg is invalid. Received: ",
                            tag));
                }
                return new HonibalChooseMafiaBossBinding(view);
            case 127:
                if (!"layout/invite_friends_frg_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for invite_friends_frg is invalid. Received: ", tag));
                }
                return new InviteFriendsBinding(view);
            // Key 2131558603 gives index 128, the first key after the two-key gap. This binding is
            // assembled from three slots.
            case 128:
                {
                    if (!"layout/item_ability_pick_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_ability_pick is invalid. Received: ",
                                tag));
                    }
                    // Three slots are requested: a LinearLayout at 0, an image at 1 and a text at
                    // 2. They are passed to the constructor in slot order.
                    Object[] bound = ViewDataBinding.l(view, 3, null, SimpleTextBinding.VIEW_IDS);
                    SimpleTextBinding binding = new SimpleTextBinding(null, view, (LinearLayout) bound[0],
                            (AppCompatImageView) bound[1], (CustomTextView) bound[2]);
                    // SimpleTextBinding uses the field name dirtyFlags, while ImageTextRowBinding
                    // in the next case uses mDirtyFlags.
                    binding.dirtyFlags = -1L;
                    ((View) bound[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558604 gives index 129, and (129 - 1) / 50 = 2 keeps it in this helper.
            case 129:
                {
                    if (!"layout/item_achievement_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_achievement is invalid. Received: ",
                                tag));
                    }
                    // This case has the same three-slot shape as case 128, but the root is a
                    // LinearLayoutCompat rather than a LinearLayout. Code copied between the two
                    // cases needs its root cast changed.
                    Object[] bound = ViewDataBinding.l(view, 3, null, ImageTextRowBinding.sViewsWithIds);
                    ImageTextRowBinding binding = new ImageTextRowBinding(null, view, (LinearLayoutCompat) bound[0],
                            (AppCompatImageView) bound[1], (CustomTextView) bound[2]);
                    binding.mDirtyFlags = -1L;
                    ((View) bound[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558605 gives index 130, and this binding has a single slot.
            case 130:
                {
                    if (!"layout/item_action_box_game_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_action_box_game is invalid. Received: ",
                                tag));
                    }
                    // The single slot from l, requested with no id table, is cast and passed
                    // straight into the constructor.
                    SingleImageBinding binding = new SingleImageBinding(null, view,
                            (AppCompatImageView) ViewDataBinding.l(view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    // The tag is cleared through the binding's backImage field, after the flag
                    // field is set.
                    binding.backImage.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 131:
                if (!"layout/item_all_avatars_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_all_avatars is invalid. Received: ", tag));
                }
                // ActionButtonBinding is written with its full package because no import names it.
                return new app.ui.binding.ActionButtonBinding(view);
            case 132:
                if (!"layout/item_announcement_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_announcement is invalid. Received: ", tag));
                }
                return new CardHeaderBinding(view);
            case 133:
                if (!"layout/item_app_privacy_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_app_privacy is invalid. Received: ", tag));
                }
                return new TitleBadgeBindingImpl(view);
            case 134:
                if (!"layout/item_app_role_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_app_role is invalid. Received: ", tag));
                }
                return new TextBadgeBinding2(view);
            // Key 2131558610 gives index 135, and four slots make up this binding.
            case 135:
                {
                    if (!"layout/item_available_magic_box_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_available_magic_box is invalid. Received: ",
                                tag));
                    }
                    // Four slots are requested with MagicBoxBinding.sViewsWithIds. Slots 1 and 2
                    // are both AppCompatImageView, so their order in the argument list decides
                    // which image ends up in which field.
                    Object[] bound = ViewDataBinding.l(view, 4, null, MagicBoxBinding.sViewsWithIds);
                    MagicBoxBinding binding = new MagicBoxBinding(null, view,
                            (RelativeLayout) bound[0], (AppCompatImageView) bound[1], (AppCompatImageView) bound[2],
                            (CustomTextView) bound[3]);
                    binding.mDirtyFlags = -1L;
                    // Three tags are cleared here: the root layout's through its field, then those
                    // of slots 1 and 2 through the array.
                    binding.rootLayout.setTag(null);
                    ((View) bound[1]).setTag(null);
                    ((View) bound[2]).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 136:
                if (!"layout/item_available_seat_number_for_vote_of_capo_trustee_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_available_seat_number_for_vote_of_capo_trustee is invalid. Received: ",
                            tag));
                }
                return new GoldenGlitterBinding(view);
            case 137:
                if (!"layout/item_ban_official_game_history_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_ban_official_game_history is invalid. Received: ",
                            tag));
                }
                return new ItemBannerBinding(view);
            case 138:
                if (!"layout/item_ban_user_by_time_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_ban_user_by_time is invalid. Received: ",
                            tag));
                }
                return new ImageTextBinding(view);
            case 139:
                if (!"layout/item_ban_user_in_room_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_ban_user_in_room is invalid. Received: ",
                            tag));
                }
                return new PlayerInfoBinding2(view);
            // Key 2131558615 gives index 140, and this binding is formed from one slot.
            case 140:
                {
                    if (!"layout/item_center_action_box_game_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_center_action_box_game is invalid. Received: ",
                                tag));
                    }
                    // One slot is requested with no id table; it is cast to AppCompatImageView and
                    // passed directly.
                    ImageOnlyBinding binding = new ImageOnlyBinding(null, view,
                            (AppCompatImageView) ViewDataBinding.l(view, 1, null, null)[0]);
                    // The tag is cleared through iconImage before setRootTag and j() run, the same
                    // order the other hand-built cases follow.
                    binding.iconImage.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558616 gives index 141, and this binding is built from two slots.
            case 141:
                {
                    if (!"layout/item_choose_card_role_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_choose_card_role is invalid. Received: ",
                                tag));
                    }
                    // Two slots are requested with RoundedImageBinding2.idToIndex: the
                    // LinearLayoutCompat at 0 and a RoundedImageView at 1.
                    Object[] bound = ViewDataBinding.l(view, 2, null, RoundedImageBinding2.idToIndex);
                    RoundedImageBinding2 binding = new RoundedImageBinding2(null, view,
                            (LinearLayoutCompat) bound[0], (RoundedImageView) bound[1]);
                    binding.dirtyFlags = -1L;
                    ((View) bound[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558617 gives index 142, and this binding is built from four slots.
            case 142:
                {
                    if (!"layout/item_damage_jadoogar_magic_box_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_damage_jadoogar_magic_box is invalid. Received: ",
                                tag));
                    }
                    // Four slots are requested with MagicBoxBinding2.viewIds. Slots 2 and 3 are
                    // both CustomTextView and are passed in slot order. This slot layout differs
                    // from case 135 at slot 2, which holds a text here instead of an image.
                    Object[] bound = ViewDataBinding.l(view, 4, null, MagicBoxBinding2.viewIds);
                    MagicBoxBinding2 binding = new MagicBoxBinding2(null, view,
                            (RelativeLayout) bound[0], (AppCompatImageView) bound[1], (CustomTextView) bound[2],
                            (CustomTextView) bound[3]);
                    // The tags of slots 0 and 1 are cleared after the flags are set; slots 2 and 3
                    // keep theirs.
                    binding.dirtyFlags = -1L;
                    ((View) bound[0]).setTag(null);
                    ((View) bound[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 143:
                if (!"layout/item_game_role_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_game_role is invalid. Received: ", tag));
                }
                return new RoundedImageBinding3(view);
            case 144:
                if (!"layout/item_gods_list_finished_game_result_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_gods_list_finished_game_result is invalid. Received: ",
                            tag));
                }
                // CoordinatorCardBinding is referenced by full package because it is not imported.
                // It is a different class from the imported CoordinatorCardBindingImpl used in
                // case 159.
                return new app.ui.binding.CoordinatorCardBinding(view);
            // Key 2131558620 gives index 145, and this binding is built from seven slots.
            case 145:
                {
                    if (!"layout/item_gp_member_event_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_gp_member_event is invalid. Received: ",
                                tag));
                    }
                    // Seven slots are requested with ProfileInfoBinding.sViewsWithIds, and all of
                    // them are consumed. The first LinearLayoutCompat argument comes from slot 3
                    // and the second from slot 0, so argument order is not slot order.
                    Object[] bound = ViewDataBinding.l(view, 7, null, ProfileInfoBinding.sViewsWithIds);
                    ProfileInfoBinding binding = new ProfileInfoBinding(null, view,
                            (LinearLayoutCompat) bound[3], (LinearLayoutCompat) bound[0], (CircleImageView) bound[1],
                            (AppCompatImageView) bound[5], (CustomTextView) bound[6], (CircularTextView) bound[2],
                            (CustomTextView) bound[4]);
                    binding.mDirtyFlags = -1L;
                    // The root layout is cleared through its field; it is the only tag touched in
                    // this case.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 146:
                if (!"layout/item_group_avatar_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_group_avatar is invalid. Received: ", tag));
                }
                return new RoomHeaderBinding(view);
            // Key 2131558622 gives index 147, and this binding is built from seven slots.
            case 147:
                {
                    if (!"layout/item_group_level_0".equals(tag)) {
                        throw new IllegalArgumentException(MathUtils.concat("The tag for item_group_level is invalid. Received: ",
                                tag));
                    }
                    // Seven slots are requested with ListItemBinding.sViewsWithIds, and all are
                    // consumed. The CustomTextView slots 6, 4 and 3 must keep this order to reach
                    // the intended fields, as must the image slots 2 then 5.
                    Object[] bound = ViewDataBinding.l(view, 7, null, ListItemBinding.sViewsWithIds);
                    ListItemBinding binding = new ListItemBinding(null, view, (LinearLayoutCompat) bound[0],
                            (AppCompatImageView) bound[2], (AppCompatImageView) bound[5], (CustomTextView) bound[6],
                            (CustomTextView) bound[4], (CircularTextView) bound[1], (CustomTextView) bound[3]);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 148:
                if (!"layout/item_history_gems_transferred_as_reciever_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_history_gems_transferred_as_reciever is invalid. Received: ",
                            tag));
                }
                // ListItemBinding2 is written with its full package. It is a different class from
                // the imported ListItemBinding used in case 147.
                return new app.ui.binding.ListItemBinding2(view);
            case 149:
                if (!"layout/item_history_gems_transferred_as_sender_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_history_gems_transferred_as_sender is invalid. Received: ",
                            tag));
                }
                return new AvatarItemBinding2(view);
            case 150:
                if (!"layout/item_history_played_game_0".equals(tag)) {
                    throw new IllegalArgumentException(MathUtils.concat("The tag for item_history_played_game is invalid. Received: ",
                            tag));
                }
                // CircleMirrorFrameBinding is named by full package because it has no import.
                return new app.ui.binding.CircleMirrorFrameBinding(view);
            // Indexes 101 to 150 all have cases above, so null here comes only from an index
            // outside that range.
            default:
                return null;
        }
    }

    /**
     * Follows the same contract for indexes 151 to 200, and b reaches it when (index - 1) / 50 is
     * 3. The messages are built into a local variable before the throw, as in the first helper,
     * with the same effect. Indexes outside the range, or resource ids passed by mistake, return
     * null from default.
     */
    public static ViewDataBinding createBindingForLayouts151To200(View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 151:
                if (!"layout/item_last_move_card_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_last_move_card is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CoordinatorBinding(view);
            // Key 2131558627 gives index 152. This case assembles the largest binding in this
            // helper, from thirteen slots.
            case 152:
                {
                    if (!"layout/item_live_playing_game_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for item_live_playing_game is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ContentLayoutBinding.viewIdMap;
                    // Thirteen slots are requested with ContentLayoutBinding.viewIdMap. All of 0
                    // to 12 are cast and passed, with slot 1 first and slot 0 fifth in the
                    // argument list.
                    Object[] bound = ViewDataBinding.l(view, 13, null, ContentLayoutBinding.viewIdMap);
                    LinearLayoutCompat headerLayout = (LinearLayoutCompat) bound[1];
                    LinearLayoutCompat footerLayout = (LinearLayoutCompat) bound[10];
                    CircleImageView avatarImage = (CircleImageView) bound[2];
                    AppCompatImageView frameImage = (AppCompatImageView) bound[3];
                    CoordinatorLayout rootLayout = (CoordinatorLayout) bound[0];
                    FontFitTextView nameText = (FontFitTextView) bound[5];
                    CircularTextView levelText = (CircularTextView) bound[7];
                    CustomTextView scenarioText = (CustomTextView) bound[6];
                    CustomTextView viewersText = (CustomTextView) bound[11];
                    FontFitTextView roomText = (FontFitTextView) bound[4];
                    CustomTextView timeText = (CustomTextView) bound[12];
                    CustomTextView playersText = (CustomTextView) bound[9];
                    CustomTextView stateText = (CustomTextView) bound[8];
                    // Five CustomTextView arguments and two FontFitTextView arguments are passed.
                    // Within each type the compiler cannot catch a swap, so keep each local's slot
                    // matched with its parameter position.
                    ContentLayoutBinding binding = new ContentLayoutBinding(null, view, headerLayout,
                            footerLayout, avatarImage, frameImage, rootLayout, nameText, levelText, scenarioText,
                            viewersText, roomText, timeText, playersText, stateText);
                    binding.dirtyFlags = -1L;
                    // Only the root layout's tag is cleared.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 153:
                if (!"layout/item_live_viewer_in_game_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_live_viewer_in_game is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CircleStrokeFrameBinding(view);
            case 154:
                if (!"layout/item_medal_info_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_medal_info is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new BadgeBinding(view);
            case 155:
                if (!"layout/item_players_in_finished_game_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_players_in_finished_game is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ProfileCardBinding2(view);
            case 156:
                if (!"layout/item_product_shop_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_product_shop is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CoordinatorContentBinding(view);
            case 157:
                if (!"layout/item_replace_seat_number_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_replace_seat_number is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new GlitterAvatarBinding(view);
            case 158:
                if (!"layout/item_room_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_room is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // CircleRoundSenarioBinding is named by full package because it has no import.
                return new app.ui.binding.CircleRoundSenarioBinding(view);
            case 159:
                if (!"layout/item_room_category_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_room_category is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CoordinatorCardBindingImpl(view);
            case 160:
                if (!"layout/item_room_name_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_room_name is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // ImageTextHeaderBinding is named by full package because it has no import.
                return new app.ui.binding.ImageTextHeaderBinding(view);
            case 161:
                if (!"layout/item_round_frame_shop_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_round_frame_shop is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MainScreenBinding(view);
            // Key 2131558637 gives index 162, and (162 - 1) / 50 = 3 keeps it in this helper.
            case 162:
                {
                    if (!"layout/item_senario_list_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for item_senario_list is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = GlitterBinding.viewIds;
                    // Five slots are requested with GlitterBinding.viewIds, and the two
                    // CustomTextView slots are passed as 4 and then 3.
                    Object[] bound = ViewDataBinding.l(view, 5, null, GlitterBinding.viewIds);
                    CoordinatorLayout rootLayout = (CoordinatorLayout) bound[0];
                    AppCompatImageView scenarioImage = (AppCompatImageView) bound[1];
                    CircleImageView ownerImage = (CircleImageView) bound[2];
                    CustomTextView detailText = (CustomTextView) bound[4];
                    CustomTextView titleText = (CustomTextView) bound[3];
                    GlitterBinding binding = new GlitterBinding(null, view, rootLayout, scenarioImage,
                            ownerImage, detailText, titleText);
                    binding.dirtyFlags = -1L;
                    // Both the root layout and the scenario image lose their tags; the image's tag
                    // is cleared through the local rather than a field.
                    binding.rootLayout.setTag(null);
                    scenarioImage.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 163:
                if (!"layout/item_sixth_sense_role_list_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_sixth_sense_role_list is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemAvatarBinding(view);
            case 164:
                if (!"layout/item_sticker_shop_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_sticker_shop is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // CircularTextBinding2 is named by full package because it has no import.
                return new app.ui.binding.CircularTextBinding2(view);
            // Key 2131558640 gives index 165, and this binding is built from two slots.
            case 165:
                {
                    if (!"layout/item_string_list_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for item_string_list is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SimpleTextBinding3.sViewsWithIds;
                    // Two slots are requested with SimpleTextBinding3.sViewsWithIds: a
                    // LinearLayoutCompat root and one CustomTextView.
                    Object[] bound = ViewDataBinding.l(view, 2, null, SimpleTextBinding3.sViewsWithIds);
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) bound[0];
                    CustomTextView itemText = (CustomTextView) bound[1];
                    SimpleTextBinding3 binding = new SimpleTextBinding3(null, view, rootLayout, itemText);
                    // The flag field is mDirtyFlags in SimpleTextBinding3, unlike dirtyFlags in
                    // the SimpleTextBinding of case 128.
                    binding.mDirtyFlags = -1L;
                    rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558641 gives index 166, and this binding is built from a single slot.
            case 166:
                {
                    if (!"layout/item_support_target_actions_box_game_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for item_support_target_actions_box_game is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    // One slot, requested with no id table, holds the text view and is passed
                    // straight to the constructor.
                    CustomTextView actionText = (CustomTextView) ViewDataBinding.l(view, 1, null, null)[0];
                    TextOnlyBinding binding = new TextOnlyBinding(null, view, actionText);
                    // The tag is cleared through the titleText field of the new binding.
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 167:
                if (!"layout/item_tombstone_shop_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_tombstone_shop is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CoordinatorBinding6(view);
            case 168:
                if (!"layout/item_top_gods_ranking_tab_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_top_gods_ranking_tab is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new TopGodsRankingItemBinding(view);
            case 169:
                if (!"layout/item_top_groups_ranking_tab_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_top_groups_ranking_tab is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new TopGroupsRankingItemBinding(view);
            case 170:
                if (!"layout/item_top_ranking_tab_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_top_ranking_tab is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new TopRankingItemBinding(view);
            case 171:
                if (!"layout/item_user_ban_reasons_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_user_ban_reasons is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FontFitTextBinding(view);
            case 172:
                if (!"layout/item_yakuza_choose_citizen_list_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for item_yakuza_choose_citizen_list is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CircleStrokeBinding(view);
            case 173:
                if (!"layout/login_room_password_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for login_room_password_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new LoginRoomPasswordBinding(view);
            // Key 2131558664 gives index 174, the lone entry between the fourteen-key and
            // twenty-eight-key gaps.
            case 174:
                {
                    if (!"layout/msg_text_box_room_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for msg_text_box_room is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ImageItemBinding.sViewsWithIds;
                    // Four slots are requested with ImageItemBinding.sViewsWithIds. Slot 3 is
                    // passed before slot 2, so the text comes before the circular text.
                    Object[] bound = ViewDataBinding.l(view, 4, null, ImageItemBinding.sViewsWithIds);
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) bound[0];
                    AppCompatImageView avatarImage = (AppCompatImageView) bound[1];
                    CustomTextView messageText = (CustomTextView) bound[3];
                    CircularTextView seatText = (CircularTextView) bound[2];
                    ImageItemBinding binding = new ImageItemBinding(null, view, rootLayout, avatarImage,
                            messageText, seatText);
                    binding.mDirtyFlags = -1L;
                    // Both the root layout and the avatar image are cleared, through the locals.
                    rootLayout.setTag(null);
                    avatarImage.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558693 gives index 175, the first key after the twenty-eight-key gap.
            case 175:
                {
                    if (!"layout/my_custom_selected_card_item_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for my_custom_selected_card_item is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RoundedCardBindingImpl.VIEW_IDS;
                    // Four slots are requested with RoundedCardBindingImpl.VIEW_IDS. Slot 1, the
                    // CardView, is the first view argument, and slot 0 is the third.
                    Object[] bound = ViewDataBinding.l(view, 4, null, RoundedCardBindingImpl.VIEW_IDS);
                    CardView cardView = (CardView) bound[1];
                    RoundedImageView cardImage = (RoundedImageView) bound[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) bound[0];
                    CustomTextView nameText = (CustomTextView) bound[3];
                    RoundedCardBindingImpl binding = new RoundedCardBindingImpl(null, view, cardView, cardImage,
                            rootLayout, nameText);
                    // RoundedCardBindingImpl uses dirtyFlags, and only the root layout's tag is
                    // cleared, through the local.
                    binding.dirtyFlags = -1L;
                    rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558694 gives index 176, and this binding is built from seven slots.
            case 176:
                {
                    if (!"layout/my_custom_senario_item_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for my_custom_senario_item is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ImageCardBinding.idToIndex;
                    // Seven slots are requested with ImageCardBinding.idToIndex, and slot 4
                    // becomes the first view argument.
                    Object[] bound = ViewDataBinding.l(view, 7, null, ImageCardBinding.idToIndex);
                    RoundedImageView coverImage = (RoundedImageView) bound[4];
                    AppCompatImageView iconImage = (AppCompatImageView) bound[1];
                    CardView cardView = (CardView) bound[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) bound[0];
                    CustomTextView detailText = (CustomTextView) bound[6];
                    CustomTextView titleText = (CustomTextView) bound[5];
                    View divider = (View) bound[2];
                    ImageCardBinding binding = new ImageCardBinding(null, view, coverImage, iconImage,
                            cardView, rootLayout, detailText, titleText);
                    binding.dirtyFlags = -1L;
                    // The icon is cleared through its field and the root layout through the local.
                    binding.iconImage.setTag(null);
                    rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 177:
                if (!"layout/mythic_shot_type_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for mythic_shot_type_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MythicShotTypeBinding(view);
            case 178:
                if (!"layout/new_custom_role_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for new_custom_role_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new NewCustomRoleBinding2(view);
            case 179:
                if (!"layout/new_group_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for new_group_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new NewGroupBinding(view);
            case 180:
                if (!"layout/newest_announcement_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for newest_announcement_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new NewestAnnouncementBinding2(view);
            case 181:
                if (!"layout/next_level_of_game_requirements_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for next_level_of_game_requirements is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new NextLevelRequirementsBinding(view);
            case 182:
                if (!"layout/next_level_of_god_requirements_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for next_level_of_god_requirements is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new NextLevelRequirementsBinding2(view);
            case 183:
                if (!"layout/offer_of_mafia_boss_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for offer_of_mafia_boss_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new OfferMafiaBossBinding(view);
            // Key 2131558717 gives index 184, and this binding is built from four slots.
            case 184:
                {
                    if (!"layout/org_game_level_item_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for org_game_level_item is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = BadgeRowBinding.sViewsWithIds;
                    // Four slots are requested with BadgeRowBinding.sViewsWithIds: the root
                    // LinearLayout at 0, a circular text at 1, an image at 2 and a text at 3.
                    Object[] bound = ViewDataBinding.l(view, 4, null, BadgeRowBinding.sViewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) bound[0];
                    AppCompatImageView levelImage = (AppCompatImageView) bound[2];
                    CustomTextView titleText = (CustomTextView) bound[3];
                    CircularTextView levelText = (CircularTextView) bound[1];
                    BadgeRowBinding binding = new BadgeRowBinding(null, view, rootLayout, levelImage,
                            titleText, levelText);
                    // BadgeRowBinding names its flag field mDirtyFlags.
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 185:
                if (!"layout/org_game_levels_info_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for org_game_levels_info_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new OrgGameLevelsInfoBinding2(view);
            case 186:
                if (!"layout/pending_player_gp_item_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for pending_player_gp_item is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ActionItemBinding(view);
            case 187:
                if (!"layout/player_get_challenge_offer_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for player_get_challenge_offer_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlayerChallengeOfferBinding(view);
            // Key 2131558721 gives index 188, and this binding is built from a single slot.
            case 188:
                {
                    if (!"layout/player_gif_action_emoji_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for player_gif_action_emoji is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    // One slot is requested with no id table and is cast to GifView.
                    GifView gifView = (GifView) ViewDataBinding.l(view, 1, null, null)[0];
                    GifBinding3 binding = new GifBinding3(null, view, gifView);
                    // The GifView's tag is cleared through the binding's field after mDirtyFlags
                    // is set.
                    binding.mDirtyFlags = -1L;
                    binding.gifView.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 189:
                if (!"layout/player_large_view_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for player_large_view is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlayerLargeViewBinding(view);
            // Key 2131558723 gives index 190, and this binding is built from a single slot.
            case 190:
                {
                    if (!"layout/player_lottie_action_emoji_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for player_lottie_action_emoji is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    // One slot is requested with no id table and is cast to the Lottie animation
                    // view type.
                    LottieAnimationView animationView = (LottieAnimationView) ViewDataBinding.l(view, 1, null, null)[0];
                    // This constructor takes the root view first and null last, the same order as
                    // SpinnerDefaultItemBinding in case 194.
                    LottieActionEmojiBinding binding = new LottieActionEmojiBinding(view, animationView, null);
                    binding.dirtyFlags = -1L;
                    ((LottieAnimationView) binding.animationView).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 191:
                if (!"layout/player_send_req_for_challenge_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for player_send_req_for_challenge_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChallengeRequestBinding(view);
            case 192:
                if (!"layout/player_small_view_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for player_small_view is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlayerSmallViewBinding(view);
            case 193:
                if (!"layout/player_view_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for player_view is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlayerViewBinding(view);
            // Key 2131558727 gives index 194, and this binding is built from a single slot.
            case 194:
                {
                    if (!"layout/powerspinner_item_default_power_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for powerspinner_item_default_power is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    // One slot is requested with no id table and is cast to AppCompatTextView.
                    AppCompatTextView textView = (AppCompatTextView) ViewDataBinding.l(view, 1, null, null)[0];
                    SpinnerDefaultItemBinding binding = new SpinnerDefaultItemBinding(view, textView, null);
                    binding.dirtyFlags = -1L;
                    ((AppCompatTextView) binding.textView).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Key 2131558728 gives index 195, the last key before a seventeen-key gap.
            case 195:
                {
                    if (!"layout/powerspinner_layout_body_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for powerspinner_layout_body is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FrameRecyclerBinding.VIEW_IDS;
                    // Two slots are requested with FrameRecyclerBinding.VIEW_IDS: a FrameLayout
                    // root at 0 and a RecyclerView at 1.
                    Object[] bound = ViewDataBinding.l(view, 2, null, FrameRecyclerBinding.VIEW_IDS);
                    FrameLayout rootLayout = (FrameLayout) bound[0];
                    RecyclerView recyclerView = (RecyclerView) bound[1];
                    FrameRecyclerBinding binding = new FrameRecyclerBinding(null, view, rootLayout, recyclerView);
                    // The field is mDirtyFlags here. Only the FrameLayout's tag is cleared; the
                    // RecyclerView's tag is not touched.
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) binding.rootLayout).setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 196:
                if (!"layout/replace_seat_number_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for replace_seat_number_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ReplaceSeatNumberBinding2(view);
            case 197:
                if (!"layout/role_stats_info_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for role_stats_info_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new RoleStatsInfoBinding(view);
            // Key 2131558748 gives index 198, and this binding is built from three slots.
            case 198:
                {
                    if (!"layout/role_stats_info_item_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for role_stats_info_item is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = null;
                    // Three slots are requested with a null id table. Slots 1 and 2 are both
                    // CustomTextView and are passed in slot order.
                    Object[] bound = ViewDataBinding.l(view, 3, null, null);
                    LinearLayout rootLayout = (LinearLayout) bound[0];
                    CustomTextView titleText = (CustomTextView) bound[1];
                    CustomTextView valueText = (CustomTextView) bound[2];
                    TwoTextBindingImpl binding = new TwoTextBindingImpl(null, view, rootLayout, titleText, valueText);
                    // Only the root layout's tag is cleared; the two text views keep theirs.
                    rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            case 199:
                if (!"layout/room_bans_list_frg_0".equals(tag)) {
                    String message = MathUtils.concat("The tag for room_bans_list_frg is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new RoomBansBinding(view);
            // Key 2131558750 gives index 200, the highest index this helper serves.
            case 200:
                {
                    if (!"layout/room_level_item_0".equals(tag)) {
                        String message = MathUtils.concat("The tag for room_level_item is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemStatusBinding.ID_MAP;
                    // The slot types match case 184 (LinearLayout at 0, circular text at 1, image
                    // at 2, text at 3), but the class differs. ItemStatusBinding names its flag
                    // field dirtyFlags where BadgeRowBinding uses mDirtyFlags.
                    Object[] bound = ViewDataBinding.l(view, 4, null, ItemStatusBinding.ID_MAP);
                    LinearLayout rootLayout = (LinearLayout) bound[0];
                    AppCompatImageView levelImage = (AppCompatImageView) bound[2];
                    CustomTextView titleText = (CustomTextView) bound[3];
                    CircularTextView levelText = (CircularTextView) bound[1];
                    ItemStatusBinding binding = new ItemStatusBinding(null, view, rootLayout, levelImage, titleText,
                            levelText);
                    binding.dirtyFlags = -1L;
                    rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.j();
                    return binding;
                }
            // Indexes 151 to 200 all have cases above, so null here comes only from an index
            // outside that range.
            default:
                return null;
        }
    }

    /**
     * Lists one further mapper next to this one. Each call allocates a new list and a new mapper
     * instance. The caller receives an ordinary ArrayList that it can change without affecting
     * this class.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The only entry is a fresh instance of the data binding library's base-adapters mapper,
        // so no other mapper is offered from here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a root view and a layout resource id into the matching binding. The id is translated
     * through the static table. An unknown id gives 0, and the method then returns null without
     * dereferencing the view, so a null view passes unharmed in that case. A known id requires a
     * non-null tag, and (index - 1) / 50 then picks one of five blocks: blocks 0, 2 and 3 go to
     * the helpers, and blocks 1 and 4 are switched here. A wrong tag throws
     * IllegalArgumentException from the chosen case, and nothing here catches it.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and no entry stores 0 or a negative
        // value, so 0 marks an unknown layout. For example, 2131558449 yields 0 and 2131558450
        // yields 22.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the fifth-block switch assigns this variable; every other block returns its own
        // result directly.
        ViewDataBinding binding = null;
        // The tag is read only for known layouts, so a view from an unlisted layout never raises
        // the missing-tag exception. It gets the null at the end instead.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed unchanged to whichever block handles the index, so
            // the helpers never call getTag themselves.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag throws a plain RuntimeException before any case runs, so every
                // case below can assume a non-null tag. A tag that is present but wrong is
                // reported differently, as IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // Layout indexes are handled in blocks of 50
            int group = (localizedLayoutId - 1) / 50;
            // Worked values: indexes 1 and 50 give 0, 51 and 100 give 1, 101 gives 2, 151 gives 3,
            // and 201 and 237 give 4. An index of 251 or more would give 5 or more, match none of
            // these tests and fall through to the final null.
            if (group == 0) {
                // The helper's result is returned as is, null included.
                return createBindingForLayouts1To50(view, localizedLayoutId, tag);
            }
            // Indexes 51 to 100 are switched inline. Each case checks its tag, stores the new
            // binding in created and breaks, and the single return after the switch hands it back.
            if (group == 1) {
                ViewDataBinding created;
                // Worked path: key 2131558524 looks up as 51, and (51 - 1) / 50 = 1. A view from
                // that layout must therefore carry "layout/frg_back_to_game_0" to pass the first
                // case.
                switch (localizedLayoutId) {
                    case 51:
                        // A tag such as "layout/frg_back_to_game_1" differs only in its last
                        // character. equals is false, and the exception's fixed text names
                        // frg_back_to_game.
                        if (!"layout/frg_back_to_game_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_back_to_game is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new BackToGameBinding(view);
                        // Each break is needed. Without it, control would fall into the next case,
                        // whose tag check would fail for this view's tag and throw even though a
                        // binding was already created.
                        break;
                    case 52:
                        if (!"layout/frg_change_game_senario_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_change_game_senario is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new ChangeGameScenarioBinding(view);
                        break;
                    case 53:
                        if (!"layout/frg_choose_card_role_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_choose_card_role is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new ChooseCardRoleBinding(view);
                        break;
                    case 54:
                        if (!"layout/frg_custom_role_info_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_custom_role_info is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new RoleInfoBinding(view);
                        break;
                    case 55:
                        if (!"layout/frg_damage_blood_inquiry_result_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_damage_blood_inquiry_result is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new DamageBloodInquiryResultBinding(view);
                        break;
                    case 56:
                        if (!"layout/frg_damage_def_player_choose_magic_box_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_damage_def_player_choose_magic_box is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new ChooseMagicBoxBinding(view);
                        break;
                    case 57:
                        if (!"layout/frg_damage_jadoogar_set_magic_boxes_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_damage_jadoogar_set_magic_boxes is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new DamageJadoogarBinding2(view);
                        break;
                    case 58:
                        if (!"layout/frg_damage_roletman_ability_info_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_damage_roletman_ability_info is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new DamageRoletManAbilityBinding(view);
                        break;
                    case 59:
                        if (!"layout/frg_damage_roletman_select_seats_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_damage_roletman_select_seats is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new DamageRoletManSeatBinding(view);
                        break;
                    case 60:
                        if (!"layout/frg_error_sheet_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_error_sheet is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new ErrorSheetBinding2(view);
                        break;
                    case 61:
                        if (!"layout/frg_finished_game_result_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_finished_game_result is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new FinishedGameResultBinding2(view);
                        break;
                    case 62:
                        if (!"layout/frg_forget_password_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_forget_password is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new ForgetPasswordBinding2(view);
                        break;
                    case 63:
                        if (!"layout/frg_forget_password_verify_code_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_forget_password_verify_code is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new ForgetPasswordVerifyBinding2(view);
                        break;
                    case 64:
                        if (!"layout/frg_game_prize_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_game_prize is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GamePrizeBinding2(view);
                        break;
                    case 65:
                        if (!"layout/frg_game_roles_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_game_roles is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GameRolesBinding(view);
                        break;
                    case 66:
                        if (!"layout/frg_game_tab_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_game_tab is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GameTabBinding2(view);
                        break;
                    case 67:
                        if (!"layout/frg_game_times_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_game_times is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GameTimesBinding(view);
                        break;
                    case 68:
                        if (!"layout/frg_gp_player_options_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_gp_player_options is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GroupPlayerOptionsBinding(view);
                        break;
                    case 69:
                        if (!"layout/frg_group_avatar_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_group_avatar is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GPAvatarItemBinding(view);
                        break;
                    case 70:
                        if (!"layout/frg_group_avatars_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_group_avatars is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GroupAvatarsBinding(view);
                        break;
                    case 71:
                        if (!"layout/frg_group_banners_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_group_banners is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GroupBannersBinding(view);
                        break;
                    case 72:
                        if (!"layout/frg_group_member_events_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_group_member_events is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GroupMemberEventsBinding2(view);
                        break;
                    case 73:
                        if (!"layout/frg_guess_roles_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_guess_roles is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new GuessRoleBinding2(view);
                        break;
                    case 74:
                        if (!"layout/frg_history_gems_transferred_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_history_gems_transferred is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new HistoryGemsTransferredBinding2(view);
                        break;
                    case 75:
                        if (!"layout/frg_history_played_games_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_history_played_games is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new HistoryPlayedGamesBinding2(view);
                        break;
                    case 76:
                        if (!"layout/frg_home_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_home is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new HomeFragmentBinding2(view);
                        break;
                    case 77:
                        if (!"layout/frg_identity_player_card_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_identity_player_card is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new IdentityPlayerCardBinding(view);
                        break;
                    case 78:
                        if (!"layout/frg_join_notify_game_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_join_notify_game is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new JoinNotifyGameBindingImpl(view);
                        break;
                    case 79:
                        if (!"layout/frg_last_move_cards_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_last_move_cards is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new LastMoveCardsChooseBinding(view);
                        break;
                    case 80:
                        if (!"layout/frg_live_playing_games_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_live_playing_games is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new LivePlayingGamesBinding2(view);
                        break;
                    case 81:
                        if (!"layout/frg_live_viewers_info_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_live_viewers_info is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new LiveViewersBinding(view);
                        break;
                    case 82:
                        if (!"layout/frg_login_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_login is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new LoginFragmentBinding(view);
                        break;
                    case 83:
                        if (!"layout/frg_medal_info_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_medal_info is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new MedalInfoBinding2(view);
                        break;
                    case 84:
                        if (!"layout/frg_mic_permission_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_mic_permission is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new MicPermissionBinding(view);
                        break;
                    case 85:
                        if (!"layout/frg_msg_box_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_msg_box is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new MsgBoxBinding(view);
                        break;
                    case 86:
                        if (!"layout/frg_my_custom_scenario_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_my_custom_scenario is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new MyCustomScenarioBinding(view);
                        break;
                    case 87:
                        if (!"layout/frg_new_custom_senario_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_new_custom_senario is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new NewCustomSenarioBinding(view);
                        break;
                    case 88:
                        if (!"layout/frg_new_room_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_new_room is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        // frg_new_room is served by CreateRoomBinding2, and frg_room_names in case
                        // 98 by CreateRoomNameBinding. Layout names and class names do not line up
                        // one-to-one, so find a layout's class by its case, not by its name.
                        created = new CreateRoomBinding2(view);
                        break;
                    case 89:
                        if (!"layout/frg_nostradamus_inquiry_result_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_nostradamus_inquiry_result is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new NostradamusInquiryResultBinding2(view);
                        break;
                    case 90:
                        if (!"layout/frg_notify_popup_msg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_notify_popup_msg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new NotifyPopupMsgBinding2(view);
                        break;
                    case 91:
                        if (!"layout/frg_pending_members_of_gp_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_pending_members_of_gp is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new PendingMemberBinding(view);
                        break;
                    case 92:
                        if (!"layout/frg_phone_verify_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_phone_verify is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new PhoneVerifyBinding2(view);
                        break;
                    case 93:
                        if (!"layout/frg_purchase_coins_result_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_purchase_coins_result is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new PurchaseCoinsResultBinding(view);
                        break;
                    case 94:
                        if (!"layout/frg_reactions_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_reactions is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new ReactionsDialogBinding(view);
                        break;
                    case 95:
                        if (!"layout/frg_register_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_register is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new RegisterBinding2(view);
                        break;
                    case 96:
                        if (!"layout/frg_room_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_room is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new RoomFragmentBinding(view);
                        break;
                    case 97:
                        if (!"layout/frg_room_categories_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_room_categories is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new RoomCategoriesBinding(view);
                        break;
                    case 98:
                        if (!"layout/frg_room_names_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_room_names is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new CreateRoomNameBinding(view);
                        break;
                    case 99:
                        if (!"layout/frg_room_settings_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_room_settings is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new RoomSettingsBinding(view);
                        break;
                    case 100:
                        if (!"layout/frg_rooms_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for frg_rooms is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        created = new RoomsFragmentBinding(view);
                        break;
                    // Every index from 51 to 100 has a case above. This branch runs only if an
                    // index in that range loses its case, and created is then null.
                    default:
                        created = null;
                        break;
                }
                // created is null only when the default branch ran.
                return created;
            }
            // Indexes 101 to 150 are handed to the helper, which does not check the block again;
            // it switches on the index.
            if (group == 2) {
                // The helper's result is returned unchanged, null included.
                return createBindingForLayouts101To150(view, localizedLayoutId, tag);
            }
            // Indexes 151 to 200 go to the third helper in the same way.
            if (group == 3) {
                return createBindingForLayouts151To200(view, localizedLayoutId, tag);
            }
            // Indexes 201 to 250 reach this block, though only 201 to 237 have cases.
            if (group == 4) {
                // Cases here assign binding and break, so the return after the switch yields
                // either the new binding or the null the variable started with.
                switch (localizedLayoutId) {
                    // Worked path: key 2131558751 is index 201, and (201 - 1) / 50 = 4 brings it
                    // to this switch.
                    case 201:
                        if (!"layout/room_levels_info_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for room_levels_info_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new RoomLevelsInfoBinding2(view);
                        break;
                    case 202:
                        if (!"layout/selection_one_player_to_vote_for_trustee_agent_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for selection_one_player_to_vote_for_trustee_agent_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SelectionTrusteeVoteBinding(view);
                        break;
                    // Key 2131558757 gives index 203. This case and the three other hand-built
                    // cases in this block store the binding on the root view with a keyed setTag
                    // instead of calling setRootTag.
                    case 203:
                        {
                            if (!"layout/senario_info_item_0".equals(tag)) {
                                String message = MathUtils.concat("The tag for senario_info_item is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ListRowBinding.VIEW_IDS;
                            // Seven slots are requested with ListRowBinding.VIEW_IDS, and all are
                            // passed to the constructor. Slots 6 and 2 are both plain View and go
                            // in that order, so swapping them would compile and bind the wrong
                            // views.
                            Object[] bound = ViewDataBinding.l(view, 7, null, ListRowBinding.VIEW_IDS);
                            LinearLayoutCompat rootLayout = (LinearLayoutCompat) bound[0];
                            AppCompatImageView scenarioImage = (AppCompatImageView) bound[1];
                            CircleImageView ownerImage = (CircleImageView) bound[3];
                            View bottomDivider = (View) bound[6];
                            View topDivider = (View) bound[2];
                            CircularTextView countText = (CircularTextView) bound[4];
                            CustomTextView titleText = (CustomTextView) bound[5];
                            ListRowBinding infoBinding = new ListRowBinding(null, view, rootLayout,
                                    scenarioImage, ownerImage, bottomDivider, topDivider, countText, titleText);
                            // The flags are set before the tags are cleared and before the binding
                            // is stored on the view.
                            infoBinding.dirtyFlags = -1L;
                            rootLayout.setTag(null);
                            scenarioImage.setTag(null);
                            // Root tag that links the view to its binding
                            view.setTag(2131362398, infoBinding);
                            // j() runs only after the binding has been stored under the keyed tag.
                            infoBinding.j();
                            // The local is copied to binding so that the shared return after the
                            // switch returns it.
                            binding = infoBinding;
                            break;
                        }
                    case 204:
                        if (!"layout/senario_stats_info_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for senario_stats_info_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ScenarioStatsBinding2(view);
                        break;
                    case 205:
                        if (!"layout/senario_stats_item_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for senario_stats_item is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new UserProfileBindingImpl(view);
                        break;
                    case 206:
                        if (!"layout/send_gift_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for send_gift_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SendGiftFragmentBinding(view);
                        break;
                    case 207:
                        if (!"layout/set_custom_gp_player_role_name_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for set_custom_gp_player_role_name_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new GroupRoleBinding(view);
                        break;
                    case 208:
                        if (!"layout/set_room_password_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for set_room_password_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SetRoomPasswordBinding(view);
                        break;
                    case 209:
                        if (!"layout/set_sort_gp_player_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for set_sort_gp_player_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SetSortGPPlayerBinding(view);
                        break;
                    case 210:
                        if (!"layout/set_user_ban_reason_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for set_user_ban_reason_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SetUserBanReasonBinding(view);
                        break;
                    case 211:
                        if (!"layout/settings_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for settings_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SettingsBinding2(view);
                        break;
                    case 212:
                        if (!"layout/shahnameh_afrasiab_choose_role_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_afrasiab_choose_role_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ShahnamehAfrasiabChooseRoleBinding(view);
                        break;
                    case 213:
                        if (!"layout/shahnameh_afrasiab_decision_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_afrasiab_decision_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ShahnamehAfrasiabDecisionBinding(view);
                        break;
                    case 214:
                        if (!"layout/shahnameh_arash_decision_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_arash_decision_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ArashDecisionBinding(view);
                        break;
                    case 215:
                        if (!"layout/shahnameh_bal_owner_decision_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_bal_owner_decision_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new BalOwnerDecisionBinding(view);
                        break;
                    case 216:
                        if (!"layout/shahnameh_hidden_community_decision_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_hidden_community_decision_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ShahnamehHiddenCommunityDecisionBinding(view);
                        break;
                    case 217:
                        if (!"layout/shahnameh_owner_of_gun_decision_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_owner_of_gun_decision_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ShahnamehOwnerOfGunDecisionBinding(view);
                        break;
                    case 218:
                        if (!"layout/shahnameh_rostam_decision_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_rostam_decision_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ShahnamehRostamDecisionBinding(view);
                        break;
                    case 219:
                        if (!"layout/shahnameh_shot_from_protection_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for shahnameh_shot_from_protection_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ShahnamehShotBinding(view);
                        break;
                    // Key 2131558776 gives index 220, preceded by a two-key gap. This binding is
                    // built from three slots.
                    case 220:
                        {
                            if (!"layout/sticker_item_0".equals(tag)) {
                                String message = MathUtils.concat("The tag for sticker_item is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = OverlayImageBinding.sViewsWithIds;
                            // Three slots are requested with OverlayImageBinding.sViewsWithIds: a
                            // RelativeLayout root and two AppCompatImageView slots, passed as 1
                            // and then 2.
                            Object[] bound = ViewDataBinding.l(view, 3, null, OverlayImageBinding.sViewsWithIds);
                            RelativeLayout rootLayout = (RelativeLayout) bound[0];
                            AppCompatImageView stickerImage = (AppCompatImageView) bound[1];
                            AppCompatImageView lockImage = (AppCompatImageView) bound[2];
                            OverlayImageBinding stickerBinding = new OverlayImageBinding(null, view, rootLayout, stickerImage,
                                    lockImage);
                            // OverlayImageBinding names its flag field mDirtyFlags.
                            stickerBinding.mDirtyFlags = -1L;
                            rootLayout.setTag(null);
                            stickerImage.setTag(null);
                            // Stores the binding under the same key as case 203. A keyed tag is
                            // kept apart from the plain tag that getTag returns, so this store
                            // does not change the layout tag checked at the top of b.
                            view.setTag(2131362398, stickerBinding);
                            // j() comes after the keyed store, as in case 203.
                            stickerBinding.j();
                            binding = stickerBinding;
                            break;
                        }
                    case 221:
                        if (!"layout/target_choose_mafia_partner_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for target_choose_mafia_partner_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new PartnerChooseBindingImpl(view);
                        break;
                    case 222:
                        if (!"layout/target_choosing_senario_type_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for target_choosing_senario_type_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new MafiaBossCardBinding(view);
                        break;
                    case 223:
                        if (!"layout/tca_acceptation_selection_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for tca_acceptation_selection_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new TcaAcceptationBinding(view);
                        break;
                    case 224:
                        if (!"layout/tca_choose_one_of_reqs_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for tca_choose_one_of_reqs_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ChooseOneOfReqsBinding(view);
                        break;
                    case 225:
                        if (!"layout/tca_send_req_for_defended_player_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for tca_send_req_for_defended_player_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new DefendedPlayerRequestBinding(view);
                        break;
                    case 226:
                        if (!"layout/toolbar_room_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for toolbar_room is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new InGameRoomBinding(view);
                        break;
                    case 227:
                        if (!"layout/triple_carolin_find_mafia_boss_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for triple_carolin_find_mafia_boss_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new CarolinCardBinding(view);
                        break;
                    case 228:
                        if (!"layout/triple_judge_selection_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for triple_judge_selection_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new TripleJudgeSelectionBinding(view);
                        break;
                    case 229:
                        if (!"layout/triple_terrorist_one_person_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for triple_terrorist_one_person_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new TripleTerroristPersonBinding(view);
                        break;
                    case 230:
                        if (!"layout/tutorial_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for tutorial_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new PlayerBinding2(view);
                        break;
                    // Key 2131558807 gives index 231, and this binding is built from nineteen
                    // slots.
                    case 231:
                        {
                            if (!"layout/view_mafia_bracket_leaderboard_0".equals(tag)) {
                                String message = MathUtils.concat("The tag for view_mafia_bracket_leaderboard is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = PlayerBracketBinding.ID_MAP;
                            // Nineteen slots, indexes 0 to 18, are requested with
                            // PlayerBracketBinding.ID_MAP and cast below. Ten PlayerSlotView
                            // arguments are passed in slot order 5, 17, 16, 18, 13, 14, 11, 8, 12,
                            // 9, so a slot's number says nothing about its constructor position.
                            Object[] bound = ViewDataBinding.l(view, 19, null, PlayerBracketBinding.ID_MAP);
                            BracketLinesView bracketLines = (BracketLinesView) bound[7];
                            LinearLayout titleLayout = (LinearLayout) bound[2];
                            AppCompatImageView headerImage = (AppCompatImageView) bound[1];
                            FrameLayout rootLayout = (FrameLayout) bound[0];
                            LinearLayout finalLayout = (LinearLayout) bound[15];
                            ConstraintLayout bracketLayout = (ConstraintLayout) bound[6];
                            LinearLayout headerLayout = (LinearLayout) bound[4];
                            PlayerSlotView winnerSlot = (PlayerSlotView) bound[5];
                            PlayerSlotView slot17 = (PlayerSlotView) bound[17];
                            PlayerSlotView slot16 = (PlayerSlotView) bound[16];
                            PlayerSlotView slot18 = (PlayerSlotView) bound[18];
                            PlayerSlotView slot13 = (PlayerSlotView) bound[13];
                            PlayerSlotView slot14 = (PlayerSlotView) bound[14];
                            PlayerSlotView slot11 = (PlayerSlotView) bound[11];
                            PlayerSlotView slot8 = (PlayerSlotView) bound[8];
                            PlayerSlotView slot12 = (PlayerSlotView) bound[12];
                            PlayerSlotView slot9 = (PlayerSlotView) bound[9];
                            CustomTextView titleText = (CustomTextView) bound[10];
                            View divider = (View) bound[3];
                            PlayerBracketBinding bracketBinding = new PlayerBracketBinding(null, view,
                                    bracketLines, headerImage, rootLayout, headerLayout, winnerSlot, slot17, slot16,
                                    slot18, slot13, slot14, slot11, slot8, slot12, slot9, titleText);
                            // binding now refers to the same object as bracketBinding, so the
                            // keyed store below records the bracket binding itself.
                            binding = bracketBinding;
                            // The flag field is written after binding is assigned, but still
                            // before the tags are cleared and before j() runs.
                            bracketBinding.dirtyFlags = -1L;
                            headerImage.setTag(null);
                            rootLayout.setTag(null);
                            // This is the same keyed store as in cases 203 and 220.
                            view.setTag(2131362398, binding);
                            bracketBinding.j();
                            break;
                        }
                    // Key 2131558809 gives index 232, and this binding is built from fourteen
                    // slots.
                    case 232:
                        {
                            if (!"layout/view_top_gods_leaderboard_0".equals(tag)) {
                                String message = MathUtils.concat("The tag for view_top_gods_leaderboard is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = FrameContentBinding.VIEW_ID_MAP;
                            // Fourteen slots, indexes 0 to 13, are requested with
                            // FrameContentBinding.VIEW_ID_MAP and cast. Each slot must hold its
                            // cast type or null; otherwise a ClassCastException stops the case
                            // before the binding is made.
                            Object[] bound = ViewDataBinding.l(view, 14, null, FrameContentBinding.VIEW_ID_MAP);
                            GodRankCardView mainCard3 = (GodRankCardView) bound[3];
                            GodRankSecondaryCardView secondaryCard6 = (GodRankSecondaryCardView) bound[6];
                            GodRankSecondaryCardView secondaryCard7 = (GodRankSecondaryCardView) bound[7];
                            GodRankSecondaryCardView secondaryCard8 = (GodRankSecondaryCardView) bound[8];
                            GodRankCardView mainCard2 = (GodRankCardView) bound[2];
                            GodRankCardView mainCard4 = (GodRankCardView) bound[4];
                            GodMiniRankView miniRank13 = (GodMiniRankView) bound[13];
                            GodMiniRankView miniRank10 = (GodMiniRankView) bound[10];
                            GodMiniRankView miniRank11 = (GodMiniRankView) bound[11];
                            GodMiniRankView miniRank12 = (GodMiniRankView) bound[12];
                            FrameLayout rootLayout = (FrameLayout) bound[0];
                            LinearLayout miniRankRow = (LinearLayout) bound[9];
                            LinearLayout secondaryRow = (LinearLayout) bound[5];
                            LinearLayout mainRow = (LinearLayout) bound[1];
                            // FrameContentBinding is constructed from null, the root view and the
                            // FrameLayout from slot 0.
                            FrameContentBinding godsBinding = new FrameContentBinding(null, view, rootLayout);
                            binding = godsBinding;
                            godsBinding.dirtyFlags = -1L;
                            rootLayout.setTag(null);
                            // The binding is stored under the same key as in the other hand-built
                            // cases of this block, and then j() is called.
                            view.setTag(2131362398, binding);
                            godsBinding.j();
                            break;
                        }
                    case 233:
                        if (!"layout/zodiac_bomber_ability_selection_code_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for zodiac_bomber_ability_selection_code_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ZodiacBomberAbilityBinding(view);
                        break;
                    case 234:
                        if (!"layout/zodiac_letter_box_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for zodiac_letter_box_frg is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ZodiacLetterBoxBinding2(view);
                        break;
                    case 235:
                        if (!"layout/zodiac_neutralization_selection_code_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for zodiac_neutralization_selection_code_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ZodiacNeutralizationSelectionBinding2(view);
                        break;
                    case 236:
                        if (!"layout/zodiac_protector_selection_for_neutralization_frg_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for zodiac_protector_selection_for_neutralization_frg is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ZodiacProtectorCardBinding(view);
                        break;
                    // Index 237 is the entry added through R.layout.item_chair_1. Its tag follows
                    // the same layout/<name>_0 form, which gives "layout/item_chair_1_0" because
                    // the layout name already ends in _1.
                    case 237:
                        if (!"layout/item_chair_1_0".equals(tag)) {
                            String message = MathUtils.concat("The tag for item_chair_1 is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ChallengeBinding(view);
                        break;
                    // Indexes 238 to 250 would land here and return null, and the table holds none
                    // of them.
                    default:
                        break;
                }
                // Returns the binding built by a case, or null from the default.
                return binding;
            }
        }
        // Reached when the lookup gave 0, or when the block number is 5 or more.
        return null;
    }

    /**
     * Handles an array of root views for one layout id, and every path returns null or throws.
     * Only the first view is examined, and only for whether it has a tag. A tag that is present is
     * not compared with any expected string.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read. A null array throws
        // NullPointerException here instead.
        if (views.length == 0) {
            return null;
        }
        // The lookup is evaluated first, so getTag runs only for known layouts. For a known id, a
        // null first element throws NullPointerException at this point.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            // This is the same exception type and message that b uses for a missing tag.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
