/*
 * Routes every value delivered to this androidx Observer into the view binding of one fragment or
 * dialog, and the integer kind fixed at construction picks both the target's concrete type and the
 * value's type. onChanged casts the value and then does one of two things: it fills text, image
 * and progress views itself, or it passes the value to updateCounts, setRunning or showList, which
 * switch on the same kind to find their target. The only state is the two final fields, so one
 * instance serves one target for its whole life. If a kind does not match its target or value
 * type, the first update fails with ClassCastException. Most branches ignore a null value, but
 * some list screens treat null as a loading state and setRunning throws on it while unboxing.
 */
package app.ui;

import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.ParamProgressBarView;

import Models.Game.StatusInquiryGameModel;
import Models.Shop.CheckPurchaseCoinsResModel;

import ViewModel.MathUtils;
import ViewModel.RoundFrameViewModel;
import ViewModel.TombstoneViewModel;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import studio.raltevio.mafiakiller.App;

import helpers.Checks;
import app.data.UserRepository;
import helpers.RoomCursorHelper;
import app.messaging.SharedStateHolder;
import items.AnnouncementModel;
import items.ImageInfo;
import items.PlayerInfo;
import items.TombstoneItem;
import app.progress.ProgressValues;
import app.tasks.ViewActionTask;
import app.tasks.ViewUpdateTask;
import persiandate.EpochTime;
import app.ui.binding.LoginBaseBinding;
import app.ui.binding.MedalInfoBinding;
import app.ui.binding.NewestAnnouncementBinding;
import app.ui.binding.NextLevelOfGodRequirementsBinding;
import app.ui.binding.NextLevelRequirementsBaseBinding;
import app.ui.binding.NostradamusInquiryResultBinding;
import app.ui.binding.NotifyPopupMsgBinding;
import app.ui.binding.PendingMemberOfGPBinding;
import app.ui.binding.PurchaseCoinsResultBindingBase;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RoomBansListBinding;
import app.ui.binding.RoomLevelsInfoBinding;
import app.ui.binding.RoomNamesBinding;
import app.ui.binding.RoundFrameBinding;
import app.ui.binding.SetNewPasswordBinding;
import app.ui.binding.StatusInquiryBinding;
import app.ui.binding.StickerBinding;
import app.ui.binding.TombstoneBinding;
import game.model.BadgeType;
import game.model.CoinProduct;
import game.model.FrameType;
import game.model.PlayerRank;
import game.model.Tombstone;
import utils.AppUtils;
import utils.GlideImageLoader;
import utils.LevelInfo;
import utils.LevelProgress;
import utils.SoundConfigPair;
import utils.VolumeLevel;

/**
 * Observer shared by many screens; {@code kind} selects which screen {@code target} is
 * and how the observed value is shown on it.
 */
public final class ViewUpdater implements Observer {

    /**
     * Each helper reads kind again, so one number selects the branch in onChanged and also the
     * branch in updateCounts, setRunning or showList; it cannot change after construction.
     */
    public final int kind;

    /**
     * Cast to a concrete fragment or dialog only inside the branch that kind selects. For kind 1
     * it is a ViewActionTask, and the dialog is reached through that task's own target field.
     */
    public final Object target;

    /**
     * Nothing here checks that kind and target belong together; a mismatched pair shows up only
     * when onChanged first runs and a cast fails.
     */
    public ViewUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 2, 3, 4, 5, 7, 9, 13, 15, 24 and 28 write into the binding directly; the others
     * delegate to a helper. Any kind outside 0 to 28 falls to default and is treated as a list,
     * which then reaches the default branch of showList.
     */
    @Override
    public final void onChanged(Object obj) {
        int k = this.kind;
        Object owner = this.target;
        switch (k) {
            case 0:
                // setRunning unboxes this Boolean, so a null value here throws
                // NullPointerException instead of being ignored.
                setRunning((Boolean) obj);
                return;
            case 1:
                // Every list kind shares showList, and that method needs its own case for the
                // kind; a kind without one is cast to the fragment type in its default branch.
                showList((ArrayList) obj);
                return;
            case 2: {
                PlayerRank rank = (PlayerRank) obj;
                if (rank != null) {
                    MedalInfoDialog dialog = (MedalInfoDialog) owner;
                    // The medal icon comes from the drawable resource of the rank, and the
                    // description line includes the minimum points of that rank. Going by the
                    // code, medalSubtitle receives the rank's name and medalTitle receives its
                    // description.
                    dialog.avatarLoader.load(PlayerRank.getDrawableRes(rank), ((MedalInfoBinding) dialog.binding).medalIcon);
                    ((MedalInfoBinding) dialog.binding).medalDescription.setText("کسب مدال با "
                            + PlayerRank.getAtLeastNeededPoints(rank) + " امتیاز ");
                    ((MedalInfoBinding) dialog.binding).medalSubtitle.setText(PlayerRank.getName(rank));
                    ((MedalInfoBinding) dialog.binding).medalTitle.setText(PlayerRank.getDescription(rank));
                }
                return;
            }
            case 3: {
                AnnouncementModel item = (AnnouncementModel) obj;
                if (item != null) {
                    NewestAnnouncementFragment fragment = (NewestAnnouncementFragment) owner;
                    RoomCursorHelper.setTextSafely(((NewestAnnouncementBinding) fragment.binding).footerText, item.footer);
                    RoomCursorHelper.setTextSafely(((NewestAnnouncementBinding) fragment.binding).subtitleText, item.subtitle);
                    TextView textView = ((NewestAnnouncementBinding) fragment.binding).titleText;
                    String str = item.timestamp;
                    // This default label stays in place when the timestamp is null, blank,
                    // unparsable, parsed to null, or when formatting throws.
                    String displayDate = "نامشخص";
                    // The label lets the older-device path leave the block early when parse
                    // returns null. That skips the formatting step, but setText below still runs
                    // with the default label.
                    dateParse:
                    if (str != null && !str.trim().isEmpty()) {
                        try {
                            long toEpochMilli;
                            // Instant is available from API 26 and parses ISO-8601 instants, with
                            // or without fractional seconds. The fallback pattern needs exactly
                            // three fraction digits and a literal Z, so a timestamp without
                            // milliseconds parses on newer devices but shows the default label on
                            // older ones.
                            if (Build.VERSION.SDK_INT >= 26) {
                                toEpochMilli = Instant.parse(str).toEpochMilli();
                            } else {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                                // The quoted Z in the pattern is matched as a plain character, not
                                // read as a zone. Without setting UTC here, the string would be
                                // read in the device's default zone and the resulting instant
                                // would shift.
                                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date date = sdf.parse(str);
                                if (date == null) {
                                    break dateParse;
                                }
                                toEpochMilli = date.getTime();
                            }
                            // Both branches reduce the timestamp to epoch milliseconds so that
                            // they can share this formatting step. displayDate is replaced only
                            // when the whole try block completes without an exception.
                            displayDate = new SharedStateHolder().formatPersianDate(new EpochTime(toEpochMilli));
                        } catch (Exception ignored) {
                        }
                    }
                    // Parse and format exceptions are swallowed above, so a bad timestamp falls
                    // back to the default label instead of breaking the update.
                    textView.setText(displayDate);
                    String buttonLabel = item.buttonLabel;
                    // A null or whitespace-only label hides the action button. This branch never
                    // sets the button visible again.
                    if (buttonLabel == null || buttonLabel.trim().isEmpty()) {
                        ((NewestAnnouncementBinding) fragment.binding).actionButton.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 4: {
                LevelProgress progress = (LevelProgress) obj;
                if (progress != null) {
                    LevelInfo levelInfo = progress.currentLevel;
                    // The title shows the next level number, so level 4 gives 5. The number is
                    // wrapped in the [c=...] tag that buildSpannedText receives below.
                    String title = "برای رسیدن به سطح :  [c=#5daa0f]" + (levelInfo.level + 1) + "[/c]";
                    NextLevelRequirementsFragment fragment = (NextLevelRequirementsFragment) owner;
                    ((NextLevelRequirementsBaseBinding) fragment.binding).titleText
                            .setText(ColorSpannableEditText.buildSpannedText(-1, App.appContext, title));
                    // The current level's min and max values become doubles. Each one goes through
                    // the same threshold function, which gives the start and the end of every bar
                    // in that function's units.
                    double current = Checks.toDouble(levelInfo.minValue);
                    double next = Checks.toDouble(levelInfo.maxValue);
                    int minA = progress.minA;
                    int maxB = progress.maxB;
                    int minC = progress.minC;
                    int maxC = progress.maxC;
                    // For the first bar, the start is the threshold at the level's minimum and the
                    // end is the threshold at its maximum; progress.maxA, read below, is the
                    // player's value.
                    int thresholdA = Checks.thresholdA(current, minA, maxB, minC, maxC);
                    int maxA = Checks.thresholdA(next, minA, maxB, minC, maxC);
                    int limitA = progress.maxA;
                    // The player's value is clamped into the range start to end before the start
                    // is subtracted. Example: start 10, end 30, limitA 25 gives min(25, 30) = 25
                    // and max(10, 25) = 25, so ratio(15, 20). A value of 40 clamps to 30 and gives
                    // ratio(20, 20); a value of 5 gives ratio(0, 20). When start equals end the
                    // second argument is 0, and the result is whatever Checks.ratio does with
                    // that.
                    int percentA = Checks.ratio(Math.max(thresholdA, Math.min(limitA, maxA)) - thresholdA, maxA - thresholdA);
                    int minB = progress.minB;
                    // The second and third bars use the longer threshold signatures, which also
                    // take limitA and minB, and then follow the same clamp-and-ratio shape as the
                    // first.
                    int thresholdB = Checks.thresholdB(current, minA, maxB, limitA, minB, minC, maxC);
                    int maxB2 = Checks.thresholdB(next, minA, maxB, limitA, minB, minC, maxC);
                    // For the second bar, the clamp limit is progress.maxB, the same field that is
                    // also passed into the threshold calls as a parameter.
                    int percentB = Checks.ratio(Math.max(thresholdB, Math.min(maxB, maxB2)) - thresholdB, maxB2 - thresholdB);
                    int thresholdC = Checks.thresholdC(current, minA, maxB, limitA, minB, minC, maxC);
                    int maxC2 = Checks.thresholdC(next, minA, maxB, limitA, minB, minC, maxC);
                    int percentC = Checks.ratio(Math.max(thresholdC, Math.min(maxC, maxC2)) - thresholdC, maxC2 - thresholdC);
                    ProgressValues values = new ProgressValues(percentA, percentB, percentC, 5);
                    // requirements feed both the zero override below and the numbers printed in
                    // each bar's label, so a bar's label and its fill come from different sources.
                    ProgressValues requirements = progress.requirements;
                    if (requirements != null) {
                        // a requirement of zero counts as already fulfilled
                        int first = requirements.first == 0 ? 100 : values.first;
                        int second = requirements.second == 0 ? 100 : values.second;
                        // This test is written with != but chooses the same way as the two above,
                        // so a zero requirement gives 100. Example: requirements (0, 12, 3) with
                        // computed percentages (40, 55, 70) become (100, 55, 70).
                        int third = requirements.third != 0 ? values.third : 100;
                        values = new ProgressValues(first, second, third, 5);
                    }
                    ((NextLevelRequirementsBaseBinding) fragment.binding).winsProgressBar
                            .setLabel("برد مورد نیاز : " + requirements.first);
                    ((NextLevelRequirementsBaseBinding) fragment.binding).winsProgressBar.setPercentAnimated(values.first);
                    ((NextLevelRequirementsBaseBinding) fragment.binding).hoursProgressBar
                            .setLabel("ساعت مورد نیاز : " + requirements.second);
                    ((NextLevelRequirementsBaseBinding) fragment.binding).hoursProgressBar.setPercentAnimated(values.second);
                    ((NextLevelRequirementsBaseBinding) fragment.binding).pointsProgressBar
                            .setLabel("امتیاز مورد نیاز : " + requirements.third);
                    ((NextLevelRequirementsBaseBinding) fragment.binding).pointsProgressBar.setPercentAnimated(values.third);
                }
                return;
            }
            case 5: {
                SoundConfigPair pair = (SoundConfigPair) obj;
                if (pair != null) {
                    // The level number is built the same way as in kind 4: the config's level plus
                    // one, wrapped in the same tag.
                    String title = "برای رسیدن به سطح :  [c=#5daa0f]" + (pair.config.level + 1) + "[/c]";
                    NextLevelOfGodRequirementsFragment fragment = (NextLevelOfGodRequirementsFragment) owner;
                    ((NextLevelOfGodRequirementsBinding) fragment.binding).titleText
                            .setText(ColorSpannableEditText.buildSpannedText(-1, App.appContext, title));
                    ParamProgressBarView progressBar = ((NextLevelOfGodRequirementsBinding) fragment.binding).progressBar;
                    VolumeLevel volume = pair.volume;
                    // The label prints volume.sourceId, and the bar animates to
                    // volume.clampedVolume exactly as given; no clamp or zero override is applied
                    // in this branch.
                    progressBar.setLabel("ساعات نظارت : " + volume.sourceId);
                    ((NextLevelOfGodRequirementsBinding) fragment.binding).progressBar.setPercentAnimated(volume.clampedVolume);
                }
                return;
            }
            case 6:
                updateCounts((StatusInquiryGameModel) obj);
                return;
            case 7: {
                // The text is not null-checked. It goes straight to buildSpannedText with the same
                // -1 and app context used for the titles in kinds 4 and 5.
                String text = (String) obj;
                ((NotifyPopupMsgBinding) ((NotifyPopupMsgFragment) owner).binding).messageText
                        .setText(ColorSpannableEditText.buildSpannedText(-1, App.appContext, text));
                return;
            }
            case 8:
                showList((ArrayList) obj);
                return;
            case 9: {
                CheckPurchaseCoinsResModel resModel = (CheckPurchaseCoinsResModel) obj;
                if (resModel != null) {
                    // The product id is mapped to a CoinProduct, and that product supplies both
                    // the image resource and the coin count put into the formatted message.
                    CoinProduct type = CoinProduct.getType(resModel.getProductID());
                    PurchaseCoinsResultFragment fragment = (PurchaseCoinsResultFragment) owner;
                    fragment.imageLoader.loadResource(CoinProduct.getCoinsImg(type), ((PurchaseCoinsResultBindingBase) fragment.binding).iconView);
                    TextView messageText = ((PurchaseCoinsResultBindingBase) fragment.binding).messageText;
                    messageText.setText(App.formatString(2131821820, new Object[]{CoinProduct.getCoinsNumber(type)}));
                }
                return;
            }
            case 10:
                setRunning((Boolean) obj);
                return;
            case 11:
                showList((ArrayList) obj);
                return;
            case 12:
                showList((ArrayList) obj);
                return;
            case 13: {
                BadgeType badgeType = (BadgeType) obj;
                if (badgeType != null) {
                    RoomLevelsInfoFragment fragment = (RoomLevelsInfoFragment) owner;
                    // Here the loader is held in the fragment field named settingsStore. The badge
                    // icon is loaded by name into backIcon; subtitleText gets the title and
                    // titleText gets the description.
                    GlideImageLoader loader = fragment.settingsStore;
                    String icon = BadgeType.getIcon(badgeType);
                    loader.loadName(((RoomLevelsInfoBinding) fragment.binding).backIcon, icon);
                    ((RoomLevelsInfoBinding) fragment.binding).subtitleText.setText(BadgeType.getTitle(badgeType));
                    ((RoomLevelsInfoBinding) fragment.binding).titleText.setText(BadgeType.getDescription(badgeType));
                }
                return;
            }
            case 14:
                showList((ArrayList) obj);
                return;
            case 15: {
                PlayerInfo info = (PlayerInfo) obj;
                if (info != null) {
                    // An unknown frame code gives a null type, and then the whole update is
                    // skipped, so the previous images and texts stay.
                    FrameType type = FrameType.getType(info.frameCode);
                    if (type != null) {
                        RoundFrameFragment fragment = (RoundFrameFragment) owner;
                        RoundFrameBinding binding = (RoundFrameBinding) fragment.binding;
                        // Each crown type gets its own scale, rotation and avatar offset. CROWN_1
                        // and CROWN_2 share this branch and differ only through the ternaries:
                        // CROWN_1 gets scale 1.2 and -2 degrees, CROWN_2 gets scale 1.3 and -11
                        // degrees. Both move the avatar down by the pixel value of 8 dp.
                        FrameType crown1 = FrameType.CROWN_1;
                        if (type == crown1 || type == FrameType.CROWN_2) {
                            binding.iconImage.setScaleX(type == crown1 ? 1.2f : 1.3f);
                            // The Y test is inverted compared with the X test above, but it gives
                            // the same scale for each type.
                            binding.iconImage.setScaleY(type != crown1 ? 1.3f : 1.2f);
                            MathUtils.applyRotation(fragment.preferences, type == crown1 ? -2.0f : -11.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(8.0f, App.appContext));
                        } else if (type == FrameType.CROWN_3) {
                            binding.iconImage.setScaleX(1.25f);
                            binding.iconImage.setScaleY(1.25f);
                            MathUtils.applyRotation(fragment.preferences, 15.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(22.0f, App.appContext));
                        } else if (type == FrameType.CROWN_4) {
                            binding.iconImage.setScaleX(1.2f);
                            binding.iconImage.setScaleY(1.2f);
                            MathUtils.applyRotation(fragment.preferences, 5.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else if (type == FrameType.CROWN_5) {
                            binding.iconImage.setScaleX(1.3f);
                            binding.iconImage.setScaleY(1.3f);
                            MathUtils.applyRotation(fragment.preferences, 4.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else if (type == FrameType.CROWN_6) {
                            binding.iconImage.setScaleX(1.2f);
                            binding.iconImage.setScaleY(1.2f);
                            MathUtils.applyRotation(fragment.preferences, 4.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else if (type == FrameType.CROWN_7) {
                            binding.iconImage.setScaleX(1.3f);
                            binding.iconImage.setScaleY(1.3f);
                            MathUtils.applyRotation(fragment.preferences, 4.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else {
                            FrameType crown8 = FrameType.CROWN_8;
                            // CROWN_8 and CROWN_10 share scale 1.2 and the 4 dp avatar offset;
                            // only the angle differs, 2 degrees for CROWN_8 and 0 for CROWN_10.
                            if (type == crown8 || type == FrameType.CROWN_10) {
                                binding.iconImage.setScaleX(1.2f);
                                binding.iconImage.setScaleY(1.2f);
                                MathUtils.applyRotation(fragment.preferences, type == crown8 ? 2.0f : 0.0f, App.appContext, binding.iconImage);
                                binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                            } else if (type == FrameType.CROWN_9) {
                                binding.iconImage.setScaleX(1.4f);
                                binding.iconImage.setScaleY(1.4f);
                                binding.iconImage.setTranslationY(0.0f);
                                binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                            }
                        }
                        // The avatar comes from the stored user record. If loadUser throws, the
                        // exception is swallowed and the empty string is passed to loadName.
                        RoundFrameViewModel viewModel = (RoundFrameViewModel) fragment.viewModel;
                        UserRepository userRepository = viewModel.userSession;
                        String avatarUrl = "";
                        try {
                            avatarUrl = userRepository.loadUser().avatar;
                        } catch (Exception ignored) {
                        }
                        fragment.sessionStore.loadName(binding.avatarImage, avatarUrl);
                        String imgFrame = FrameType.getImgFrame(type);
                        fragment.sessionStore.loadName(binding.iconImage, imgFrame);
                        // The same frame type supplies the icon image loaded by name and the
                        // background resource of the root view, so the two always match each
                        // other.
                        binding.rootView.setBackgroundResource(FrameType.getBackgroundImgFrame(type));
                        TextView actionButton = binding.actionButton;
                        String label;
                        // isUnlimited is checked twice. It chooses between two string resources
                        // for the button, and it also hides the count container; otherwise the
                        // container shows info.count.
                        if (info.isUnlimited()) {
                            label = App.getStringRes(2131821329);
                        } else {
                            label = App.getStringRes(2131820674);
                        }
                        actionButton.setText(label);
                        if (info.isUnlimited()) {
                            binding.container.setVisibility(View.GONE);
                        } else {
                            binding.container.setVisibility(View.VISIBLE);
                            binding.titleText.setText(String.valueOf(info.count));
                        }
                    }
                }
                return;
            }
            case 16:
                showList((ArrayList) obj);
                return;
            case 17:
                setRunning((Boolean) obj);
                return;
            case 18:
                showList((ArrayList) obj);
                return;
            case 19:
                showList((ArrayList) obj);
                return;
            case 20:
                showList((ArrayList) obj);
                return;
            case 21:
                showList((ArrayList) obj);
                return;
            case 22:
                showList((ArrayList) obj);
                return;
            case 23:
                updateCounts((StatusInquiryGameModel) obj);
                return;
            case 24: {
                ImageInfo imageInfo = (ImageInfo) obj;
                if (imageInfo != null) {
                    StickerFragment fragment = (StickerFragment) owner;
                    GlideImageLoader loader = fragment.sessionStore;
                    AppCompatImageView iconView = ((StickerBinding) fragment.binding).iconView;
                    String url = imageInfo.url;
                    loader.loadName(iconView, url);
                    // The label is chosen by whether the URL contains "gif" anywhere, and the
                    // check is case-sensitive. So a URL ending in ".GIF" gets the second label,
                    // and a path segment holding "gif" gets the first.
                    if (url.contains("gif")) {
                        TextView confirmButton = ((StickerBinding) fragment.binding).confirmButton;
                        confirmButton.setText(App.getStringRes(2131820672));
                    } else {
                        TextView confirmButton = ((StickerBinding) fragment.binding).confirmButton;
                        confirmButton.setText(App.getStringRes(2131820675));
                    }
                    // When unlimited, both the confirm button and the content are hidden.
                    // Otherwise the content is shown with the count, but the confirm button's
                    // visibility is left as it was.
                    if (imageInfo.isUnlimited()) {
                        ((StickerBinding) fragment.binding).confirmButton.setVisibility(View.GONE);
                        ((StickerBinding) fragment.binding).contentLayout.setVisibility(View.GONE);
                    } else {
                        ((StickerBinding) fragment.binding).contentLayout.setVisibility(View.VISIBLE);
                        ((StickerBinding) fragment.binding).titleText.setText(String.valueOf(imageInfo.count));
                    }
                }
                return;
            }
            case 25:
                showList((ArrayList) obj);
                return;
            case 26:
                showList((ArrayList) obj);
                return;
            case 27:
                showList((ArrayList) obj);
                return;
            case 28: {
                TombstoneItem item = (TombstoneItem) obj;
                if (item != null) {
                    // An unknown tombstone code gives null, and then nothing on the screen is
                    // changed.
                    Tombstone tombstone = Tombstone.getType(item.tombstoneCode);
                    if (tombstone != null) {
                        TombstoneFragment fragment = (TombstoneFragment) owner;
                        TombstoneBinding binding = (TombstoneBinding) fragment.binding;
                        binding.descriptionText.setText(Tombstone.getTombstoneDisplayName(tombstone));
                        TombstoneViewModel viewModel = (TombstoneViewModel) fragment.viewModel;
                        UserRepository userRepository = viewModel.userRepository;
                        // The frame here comes from the logged-in user's saved roundFrame, not
                        // from the item. If loading the user throws, the empty code is what gets
                        // looked up.
                        String frameCode = "";
                        try {
                            frameCode = userRepository.loadUser().roundFrame;
                        } catch (Exception ignored) {
                        }
                        FrameType frame = FrameType.getType(frameCode);
                        FrameType crown1 = FrameType.CROWN_1;
                        // This follows the same layout as kind 15, but with its own numbers. Here
                        // CROWN_2 rotates -12 degrees against -11 there, CROWN_3 moves the avatar
                        // 23 dp against 22, and both axes use the same ternary.
                        if (frame == crown1 || frame == FrameType.CROWN_2) {
                            binding.iconImage.setScaleX(frame == crown1 ? 1.2f : 1.3f);
                            binding.iconImage.setScaleY(frame == crown1 ? 1.2f : 1.3f);
                            MathUtils.applyRotation(fragment.logger, frame == crown1 ? -2.0f : -12.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(6.0f, App.appContext));
                        } else if (frame == FrameType.CROWN_3) {
                            binding.iconImage.setScaleX(1.3f);
                            binding.iconImage.setScaleY(1.3f);
                            MathUtils.applyRotation(fragment.logger, 15.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(23.0f, App.appContext));
                        } else if (frame == FrameType.CROWN_4) {
                            binding.iconImage.setScaleX(1.3f);
                            binding.iconImage.setScaleY(1.3f);
                            MathUtils.applyRotation(fragment.logger, 5.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else if (frame == FrameType.CROWN_5) {
                            binding.iconImage.setScaleX(1.4f);
                            binding.iconImage.setScaleY(1.4f);
                            MathUtils.applyRotation(fragment.logger, 4.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else if (frame == FrameType.CROWN_6) {
                            binding.iconImage.setScaleX(1.3f);
                            binding.iconImage.setScaleY(1.3f);
                            MathUtils.applyRotation(fragment.logger, 4.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else if (frame == FrameType.CROWN_7) {
                            binding.iconImage.setScaleX(1.4f);
                            binding.iconImage.setScaleY(1.4f);
                            MathUtils.applyRotation(fragment.logger, 4.0f, App.appContext, binding.iconImage);
                            binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                        } else {
                            FrameType crown8 = FrameType.CROWN_8;
                            if (frame == crown8 || frame == FrameType.CROWN_10) {
                                binding.iconImage.setScaleX(1.3f);
                                binding.iconImage.setScaleY(1.3f);
                                MathUtils.applyRotation(fragment.logger, frame == crown8 ? 2.0f : 0.0f, App.appContext, binding.iconImage);
                                binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                            } else if (frame == FrameType.CROWN_9) {
                                binding.iconImage.setScaleX(1.4f);
                                binding.iconImage.setScaleY(1.4f);
                                binding.iconImage.setTranslationY(0.0f);
                                binding.avatarImage.setTranslationY(AppUtils.dpToPx(4.0f, App.appContext));
                            }
                        }
                        String imgFrame = FrameType.getImgFrame(frame);
                        // The frame image goes onto iconImage and the tombstone image onto
                        // avatarImage, so the tombstone sits in the slot where the round-frame
                        // screen draws the avatar.
                        fragment.resourceLoader.loadName(binding.iconImage, imgFrame);
                        String imgTombstone = Tombstone.getImgTombstone(tombstone);
                        fragment.resourceLoader.loadName(binding.avatarImage, imgTombstone);
                        binding.divider.setBackgroundResource(FrameType.getBackgroundImgFrame(frame));
                        TextView closeButton = binding.closeButton;
                        String label;
                        // As with the frame screen, isUnlimited chooses the button text and also
                        // toggles contentLayout; the count is written only when the content is
                        // visible.
                        if (item.isUnlimited()) {
                            label = App.getStringRes(2131821330);
                        } else {
                            label = App.getStringRes(2131820676);
                        }
                        closeButton.setText(label);
                        if (item.isUnlimited()) {
                            binding.contentLayout.setVisibility(View.GONE);
                        } else {
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.nameText.setText(String.valueOf(item.count));
                        }
                    }
                }
                return;
            }
            default:
                showList((ArrayList) obj);
                return;
        }
    }

    /**
     * Kind 6 fills a two-count screen. Any other kind, which from onChanged can only be 23, fills
     * the four-count screen. Every count goes through the same format string resource, and a null
     * model changes nothing.
     */
    public final void updateCounts(StatusInquiryGameModel model) {
        int k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 6:
                if (model != null) {
                    NostradamusInquiryResultFragment fragment = (NostradamusInquiryResultFragment) obj;
                    ((NostradamusInquiryResultBinding) fragment.binding).secondaryText
                            .setText(App.formatString(2131821217, new Object[]{model.getMafiaCounts()}));
                    ((NostradamusInquiryResultBinding) fragment.binding).primaryText
                            .setText(App.formatString(2131821217, new Object[]{model.getCitizenCounts()}));
                }
                break;
            default:
                if (model != null) {
                    StatusInquiryGameFragment fragment = (StatusInquiryGameFragment) obj;
                    // A count of -1 hides its layout: the independent count hides layoutOne and
                    // the koma count hides layoutTwo. The -1 is still formatted into its text view
                    // below, and these layouts are never shown again here.
                    if (model.getIndependentCount() == -1) {
                        ((StatusInquiryBinding) fragment.binding).layoutOne.setVisibility(View.GONE);
                    }
                    if (model.getKomaCounts() == -1) {
                        ((StatusInquiryBinding) fragment.binding).layoutTwo.setVisibility(View.GONE);
                    }
                    ((StatusInquiryBinding) fragment.binding).textFour
                            .setText(App.formatString(2131821217, new Object[]{model.getMafiaCounts()}));
                    ((StatusInquiryBinding) fragment.binding).textOne
                            .setText(App.formatString(2131821217, new Object[]{model.getCitizenCounts()}));
                    ((StatusInquiryBinding) fragment.binding).textTwo
                            .setText(App.formatString(2131821217, new Object[]{model.getIndependentCount()}));
                    ((StatusInquiryBinding) fragment.binding).textThree
                            .setText(App.formatString(2131821217, new Object[]{model.getKomaCounts()}));
                }
                break;
        }
    }

    /**
     * Plays or cancels the loading animation on one of three screens: kind 0, kind 10, or any
     * other kind, which from onChanged means 17. The Boolean is unboxed by the if, so null throws.
     */
    public final void setRunning(Boolean value) {
        int k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 0:
                if (value) {
                    ((LoginBaseBinding) ((LoginFragment) obj).binding).loadingAnimation.playAnimation();
                } else {
                    ((LoginBaseBinding) ((LoginFragment) obj).binding).loadingAnimation.cancelAnimation();
                }
                break;
            case 10:
                if (value) {
                    ((RegisterBinding) ((RegisterFragment) obj).binding).loadingAnimation.playAnimation();
                } else {
                    ((RegisterBinding) ((RegisterFragment) obj).binding).loadingAnimation.cancelAnimation();
                }
                break;
            default:
                if (value) {
                    ((SetNewPasswordBinding) ((SetNewPasswordFragment) obj).binding).loadingAnimation.playAnimation();
                } else {
                    ((SetNewPasswordBinding) ((SetNewPasswordFragment) obj).binding).loadingAnimation.cancelAnimation();
                }
                break;
        }
    }

    /**
     * Most kinds just pass a non-null list to the target's adapter. Kinds 8, 12 and 14 also treat
     * null as its own state and an empty list as another. Any kind without a case reaches default.
     */
    public final void showList(ArrayList list) {
        int k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 1:
                if (list != null) {
                    MedalInfoDialog dialog = (MedalInfoDialog) ((ViewActionTask) obj).target;
                    dialog.achievementAdapter.submitList(list);
                }
                break;
            case 8:
                // A null list plays secondaryAnimation. Any non-null list stops that animation
                // before the empty and non-empty branches run.
                if (list == null) {
                    ((PendingMemberOfGPBinding) ((PendingMemberOfGPFragment) obj).binding).secondaryAnimation.playAnimation();
                } else {
                    PendingMemberOfGPFragment fragment = (PendingMemberOfGPFragment) obj;
                    ((PendingMemberOfGPBinding) fragment.binding).secondaryAnimation.cancelAnimation();
                    // An empty list shows headerLayout, hides emptyLayout and plays
                    // primaryAnimation; a non-empty list does the reverse. The adapter receives
                    // the list in both cases.
                    if (list.size() == 0) {
                        ((PendingMemberOfGPBinding) fragment.binding).headerLayout.setVisibility(View.VISIBLE);
                        ((PendingMemberOfGPBinding) fragment.binding).emptyLayout.setVisibility(View.GONE);
                        ((PendingMemberOfGPBinding) fragment.binding).primaryAnimation.playAnimation();
                    } else {
                        ((PendingMemberOfGPBinding) fragment.binding).headerLayout.setVisibility(View.GONE);
                        ((PendingMemberOfGPBinding) fragment.binding).emptyLayout.setVisibility(View.VISIBLE);
                        ((PendingMemberOfGPBinding) fragment.binding).primaryAnimation.cancelAnimation();
                    }
                    fragment.adapter.submitList(list);
                }
                break;
            case 11:
                if (list != null) {
                    ((ReplaceSeatNumberFragment) obj).adapter.submitList(list);
                }
                break;
            case 12:
                // A null list hides both the container and the list and plays emptyAnimation;
                // loadingAnimation is left untouched.
                if (list == null) {
                    RoomBansListFragment fragment = (RoomBansListFragment) obj;
                    ((RoomBansListBinding) fragment.binding).bansContainer.setVisibility(View.GONE);
                    ((RoomBansListBinding) fragment.binding).bansList.setVisibility(View.GONE);
                    ((RoomBansListBinding) fragment.binding).emptyAnimation.playAnimation();
                } else {
                    RoomBansListFragment fragment = (RoomBansListFragment) obj;
                    ((RoomBansListBinding) fragment.binding).emptyAnimation.cancelAnimation();
                    // An empty list shows the container and plays loadingAnimation but submits
                    // nothing, so the adapter keeps its previous rows behind the hidden list. Only
                    // a non-empty list reaches submitList.
                    if (list.size() == 0) {
                        ((RoomBansListBinding) fragment.binding).loadingAnimation.playAnimation();
                        ((RoomBansListBinding) fragment.binding).bansContainer.setVisibility(View.VISIBLE);
                        ((RoomBansListBinding) fragment.binding).bansList.setVisibility(View.GONE);
                    } else {
                        ((RoomBansListBinding) fragment.binding).bansContainer.setVisibility(View.GONE);
                        ((RoomBansListBinding) fragment.binding).loadingAnimation.cancelAnimation();
                        ((RoomBansListBinding) fragment.binding).bansList.setVisibility(View.VISIBLE);
                        fragment.adapter.submitList(list);
                    }
                }
                break;
            case 14:
                // A null list only plays emptyAnimation and leaves the header, footer and loading
                // animation as they were.
                if (list == null) {
                    ((RoomNamesBinding) ((RoomNamesFragment) obj).binding).emptyAnimation.playAnimation();
                } else {
                    RoomNamesFragment fragment = (RoomNamesFragment) obj;
                    ((RoomNamesBinding) fragment.binding).emptyAnimation.cancelAnimation();
                    // An empty list hides the footer, shows the header and plays loadingAnimation,
                    // and the list is not passed on.
                    if (list.size() == 0) {
                        ((RoomNamesBinding) fragment.binding).footerLayout.setVisibility(View.GONE);
                        ((RoomNamesBinding) fragment.binding).headerLayout.setVisibility(View.VISIBLE);
                        ((RoomNamesBinding) fragment.binding).loadingAnimation.playAnimation();
                    } else {
                        ((RoomNamesBinding) fragment.binding).loadingAnimation.cancelAnimation();
                        ((RoomNamesBinding) fragment.binding).footerLayout.setVisibility(View.VISIBLE);
                        ((RoomNamesBinding) fragment.binding).headerLayout.setVisibility(View.GONE);
                        // A non-empty list is not submitted here. It is wrapped in a
                        // ViewUpdateTask with this updater and code 7, then posted to run 150 ms
                        // later. new Handler() binds to the calling thread's Looper, so this call
                        // needs a thread that has one.
                        new Handler().postDelayed(new ViewUpdateTask(this, 7, list), 150L);
                    }
                }
                break;
            // This case and the simple cases after it do the same thing: they hand a non-null list
            // to the target's adapter. A null list is ignored, and no loading or empty state is
            // shown.
            case 16:
                if (list != null) {
                    ((SelectionOnePlayerToVoteForTrusteeAgentFragment) obj).seatAdapter.submitList(list);
                }
                break;
            case 18:
                if (list != null) {
                    ((SetUserBanReasonFragment) obj).adapter.submitList(list);
                }
                break;
            case 19:
                if (list != null) {
                    ((ShahnamehAfrasiabChooseRoleFragment) obj).roleAdapter.submitList(list);
                }
                break;
            case 20:
                if (list != null) {
                    ((ShahnamehBalOwnerDecisionFragment) obj).adapter.submitList(list);
                }
                break;
            case 21:
                if (list != null) {
                    ((ShahnamehShotFromProtectionFragment) obj).adapter.submitList(list);
                }
                break;
            case 22:
                if (list != null) {
                    ((SixthSenseFragment) obj).adapter.submitList(list);
                }
                break;
            case 25:
                if (list != null) {
                    ((TcaChooseOneOfFragment) obj).adapter.submitList(list);
                }
                break;
            case 26:
                if (list != null) {
                    ((TargetChooseMafiaPartnerDialog) obj).partnerAdapter.submitList(list);
                }
                break;
            case 27:
                if (list != null) {
                    ((TargetChoosingScenarioFragment) obj).adapter.submitList(list);
                }
                break;
            // From onChanged this branch is reached by any kind above 28 or below 0, and each of
            // them is cast to the same fragment type.
            default:
                if (list != null) {
                    ((TripleCarolinFindMafiaBossFragment) obj).adapter.submitList(list);
                }
                break;
        }
    }
}
