/*
 * Fills a linear layout with one icon view per ability and makes each icon a long-press and
 * tooltip target. The listener behind each icon carries the ability, its target seats and a tag.
 * bindAbilities builds these views from player-specific abilities when there are any; each uses
 * its own seat list, or the union of all lists when sharedSeats is set. Otherwise it builds them
 * from a plain ability list that shares one seat list. Each view is tagged "index:actionCode", and
 * the later methods find views by that tag. applySelection and updateAbilityView remove the used
 * view, prune seatIds according to the removeOnSelect and sharedSeats flags, and report the
 * outcome through an AbilityCallback.
 */
package app.tasks;

import Models.Game.PlayerAbilityV2Model;

import app.anim.DispatchTask;
import app.ui.binding.BackButtonBinding;
import app.ui.binding.LinearLayoutBinding;
import game.model.AbilityAction;
import kotlin.jvm.internal.Intrinsics;
import tooltip.TooltipHelper;
import app.listener.EditorLongClickListener;
import tooltip.StickyMode;
import utils.FragmentHelper;
import utils.GlideImageLoader;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AbilityViewBuilder {

    public LinearLayoutBinding binding;
    public GlideImageLoader imageLoader;
    public SeatLayoutManager handler;
    public FragmentHelper resolver;
    /**
     * When set, applySelection and updateAbilityView remove all remaining ability views and empty
     * seatIds after the used view is removed.
     */
    public boolean clearOnUpdate;
    public boolean selectable;
    /**
     * When set, every player ability targets the union of all player abilities' seat lists, kept
     * in seatIds, instead of its own list.
     */
    public boolean sharedSeats;
    /**
     * When set, the seat that used an ability is dropped from seatIds.
     */
    public boolean removeOnSelect;
    /**
     * Assigned by bindAbilities from its listener argument; applySelection reports through this
     * field.
     */
    public AbilityCallback callback;
    /**
     * Emptied by clearViews, rebuilt as a union in shared mode, or replaced by the caller's own
     * list on the plain ability path.
     */
    public ArrayList seatIds;
    public ArrayList abilities;
    public ArrayList playerAbilities;
    /**
     * LabeledCode pairs mapping seat codes to avatar names, searched by getAvatarName.
     */
    public ArrayList avatarMap;

    /**
     * The listener is stored in the AbilityCallback field, so the handler type must be assignable
     * to AbilityCallback and also receives the updates sent by applySelection.
     */
    public final void bindAbilities(ViewComponentManager.FragmentContextWrapper context, ArrayList seatIds,
                              ViewModel.AbilityEventHandler listener,
                              ArrayList abilities, ArrayList playerAbilities,
                              ArrayList avatarMap) {
        // Runs first so that the union built below starts from an empty seatIds.
        clearViews();
        this.avatarMap = avatarMap;
        callback = listener;
        this.abilities = abilities;
        this.playerAbilities = playerAbilities;

        GlideImageLoader loader = imageLoader;

        // Player abilities take precedence; the plain ability list is used only when this list is
        // null or empty.
        if (playerAbilities != null && playerAbilities.size() > 0) {
            if (sharedSeats) {
                // Union of all target seats in first-seen order without duplicates, e.g. lists
                // [1,2] and [2,3] give [1,2,3].
                for (int i = 0; i < playerAbilities.size(); i++) {
                    PlayerAbilityV2Model paWV = (PlayerAbilityV2Model) playerAbilities.get(i);
                    for (Integer seatId : (ArrayList<Integer>) paWV.getForSeats()) {
                        if (!this.seatIds.contains(seatId)) {
                            this.seatIds.add(seatId);
                        }
                    }
                }
            }

            for (int i = 0; i < playerAbilities.size(); i++) {
                PlayerAbilityV2Model pAWV = (PlayerAbilityV2Model) playerAbilities.get(i);

                LinearLayoutCompat rootLayout = binding.rootLayout;
                LayoutInflater newbinding = LayoutInflater.from(context);

                // ability item layout
                BackButtonBinding abilityBinding = (BackButtonBinding) DataBindingUtil.b(
                        newbinding,
                        2131558605,
                        rootLayout,
                        false);

                AbilityAction action = pAWV.getAbility();
                // An item is inflated for every entry but attached only when it has an action and
                // at least one target seat; skipped entries still use up their index i, so tags
                // can have gaps.
                if (action != null && pAWV.getForSeats() != null && pAWV.getForSeats().size() != 0) {
                    AppCompatImageView imageView = abilityBinding.backImage;
                    String iconName = AbilityAction.getResIcon(action);
                    loader.loadName(imageView, iconName);

                    // Combines position and action code, e.g. entry 2 with code 5 gives "2:5"; the
                    // index keeps two entries with the same action apart, and the code lets later
                    // methods match views by action.
                    String abilityId = i + ":" + action.getAction();
                    abilityBinding.e.setTag(abilityId);

                    // In shared mode every view is handed the same seatIds list object rather than
                    // its own seats.
                    ArrayList forSeatIds = sharedSeats ? this.seatIds : pAWV.getForSeats();
                    ArrayList justOnSeats = pAWV.getJustOn();

                    // Player abilities pass their justOn seats and force visibility on.
                    setupAbilityView(
                            listener,
                            action,
                            imageView,
                            forSeatIds,
                            justOnSeats,
                            abilityId,
                            true);

                    LinearLayoutCompat rootLayout1 = binding.rootLayout;

                    View abilityBindingRoot = abilityBinding.e;
                    rootLayout1.addView(abilityBindingRoot);
                }
            }
            // Returning here keeps seatIds as built above instead of replacing it with the seatIds
            // argument.
            return;
        }

        // The caller's list object becomes the field, so later clearViews calls and seat removals
        // change the caller's list as well.
        this.seatIds = seatIds;
        for (int i = 0; i < abilities.size(); i++) {
            AbilityAction action1 = (AbilityAction) abilities.get(i);

            LinearLayoutCompat rootLayout = binding.rootLayout;
            LayoutInflater newbinding = LayoutInflater.from(context);

            // ability item layout
            BackButtonBinding abilityBinding = (BackButtonBinding) DataBindingUtil
                    .b(newbinding, 2131558605, rootLayout, false);

            AppCompatImageView imageView1 = abilityBinding.backImage;
            String iconName1 = AbilityAction.getResIcon(action1);
            loader.loadName(imageView1, iconName1);

            String abilityId = i + ":" + action1.getAction();
            abilityBinding.e.setTag(abilityId);

            ArrayList forSeatIds = this.seatIds;

            // Plain abilities have no pinned seats and do not force visibility.
            setupAbilityView(
                    listener,
                    action1,
                    imageView1,
                    forSeatIds,
                    null,
                    abilityId,
                    false);

            LinearLayoutCompat rootLayout1 = binding.rootLayout;

            View abilityBindingRoot = abilityBinding.e;
            rootLayout1.addView(abilityBindingRoot);
        }
    }

    /** The abilities bound last; empty before any are bound. */
    public final ArrayList<AbilityAction> getAbilities() {
        return abilities == null ? new ArrayList<>() : abilities;
    }

    /**
     * Also empties seatIds in place, so any list shared with views or with the caller is emptied
     * too.
     */
    public final void clearViews() {
        binding.rootLayout.removeAllViews();
        seatIds.clear();
    }

    /**
     * One ActionDragListener holds the ability, its seat lists and the tag. It serves both as the
     * long-press handler and as the listener of a non-sticky tooltip attached to the icon.
     */
    public final void setupAbilityView(ViewModel.AbilityEventHandler eventHandler, AbilityAction resource, AppCompatImageView targetView, ArrayList seatIds, ArrayList pinnedSeats, String tag, boolean forceVisible) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        StickyMode mode = StickyMode.NON_STICKY;
        Intrinsics.checkNotNullParameter(mode, "mode");
        final ActionDragListener fragment = new ActionDragListener(
                this,
                forceVisible,
                seatIds,
                pinnedSeats,
                resource,
                eventHandler,
                tag);
        targetView.setOnLongClickListener(new EditorLongClickListener(fragment, 1));
        TooltipHelper helper = new TooltipHelper();
        helper.view = targetView;
        helper.enabled = true;
        helper.mode = mode;
        helper.update();
        helper.enabled = true;
        helper.update();
        helper.listener = fragment;
        helper.update();
        helper.update();
    }

    /**
     * Recovers the distinct ability types from the view tags by parsing the text after the last
     * colon as an action code, e.g. "3:7" gives getType(7). Tags without a colon, tags ending in
     * one, non-numeric codes and unknown codes are skipped.
     */
    public final ArrayList collectAbilityTypes() {
        ArrayList types = new ArrayList<>();
        if (binding == null) return types;

        ViewGroup layout = binding.rootLayout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String) {
                String tagStr = (String) tag;
                int lastColon = tagStr.lastIndexOf(':');
                if (lastColon >= 0 && lastColon < tagStr.length() - 1) {
                    try {
                        int actionCode = Integer.parseInt(tagStr.substring(lastColon + 1));
                        AbilityAction type = AbilityAction.getType(actionCode);
                        if (type != null) types.add(type);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        // LinkedHashSet drops duplicates while keeping first-seen order.
        return new ArrayList(new LinkedHashSet(types));
    }

    /**
     * Pairs each seat id with its avatar name, keeping the input order.
     */
    public final ArrayList buildSeatEntries(ArrayList seatIdList) {
        ArrayList<LabeledCode> entries = new ArrayList<>();

        for (Integer seatId : (ArrayList<Integer>) seatIdList) {
            String avatarName = getAvatarName(seatId);
            entries.add(new LabeledCode(seatId, avatarName));
        }
        return entries;
    }

    /**
     * Matches by identity and returns the justOn list of the first player ability that is the same
     * AbilityAction with a non-empty justOn; otherwise returns a fresh empty list.
     */
    public final ArrayList getJustOnSeats(AbilityAction target) {
        if (this.playerAbilities != null && !this.playerAbilities.isEmpty()) {
            for (PlayerAbilityV2Model item : (ArrayList<PlayerAbilityV2Model>) this.playerAbilities) {
                if (item.getAbility() == target && item.getJustOn() != null && item.getJustOn().size() > 0) {
                    return item.getJustOn();
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Linear search of avatarMap; a seat with no entry gets a fixed default name.
     */
    public final String getAvatarName(int seat) {
        for (LabeledCode entry : (ArrayList<LabeledCode>) avatarMap) {
            if (seat == entry.code) {
                return entry.label;
            }
        }
        return "avatar_m_1";
    }

    /**
     * Removes the view for the used ability, works out its target seats, prunes seatIds and
     * reports the result. The callback parameter shadows the field of the same name; the field is
     * what receives onAbilityUpdated, and the parameter only gets the posted task.
     */
    public final void applySelection(int seatIndex, AbilityAction type, ViewModel.AbilityFlowCallback callback) {
        String tagToRemove = null;
        if (binding != null) {
            // The colon anchors the match on the whole action code: with code 5, tag "0:5" matches
            // but "0:15" does not. Only the first matching view is removed.
            String suffix = ":" + type.getAction();
            for (int i = 0; i < binding.rootLayout.getChildCount(); i++) {
                View child = binding.rootLayout.getChildAt(i);
                Object tag = child.getTag();
                if (tag instanceof String && ((String) tag).endsWith(suffix)) {
                    tagToRemove = (String) tag;
                    break;
                }
            }
        }

        if (tagToRemove != null) {
            LinearLayoutCompat rootLayout = binding.rootLayout;
            View view4 = rootLayout.findViewWithTag(tagToRemove);

            DataBinderMapperImpl mapper = DataBindingUtil.a;
            BackButtonBinding binding2 = (BackButtonBinding) ViewDataBinding.f(view4);
            rootLayout.removeView(binding2.e);
        }
        // Runs before the seat lists are copied below, so with clearOnUpdate the shared and plain
        // paths copy an already empty seatIds.
        if (clearOnUpdate) {
            clearViews();
        }
        // The number of views left after removal; it is reported as the abilities-left count and
        // posted with the flow callback.
        int updateId = binding.rootLayout.getChildCount();
        ArrayList<Integer> seatList = new ArrayList<>();
        boolean found = false;

        if (playerAbilities != null && !playerAbilities.isEmpty()) {
            Iterator iterator = playerAbilities.iterator();

            while (iterator.hasNext()) {
                PlayerAbilityV2Model model2 = (PlayerAbilityV2Model) iterator.next();
                if (model2.getAbility() == type &&
                        model2.getForSeats() != null &&
                        !model2.getForSeats().isEmpty()) {
                    // Copied so that seatList does not alias seatIds, which is pruned below.
                    seatList = new ArrayList(sharedSeats ? seatIds : model2.getForSeats());
                    found = true;
                    break;
                }
            }
        }
        // Falls back to the plain ability list when no player ability matched.
        if (!found && abilities != null && !abilities.isEmpty()) {
            Iterator iterator = abilities.iterator();

            while (iterator.hasNext()) {
                AbilityAction model1 = (AbilityAction) iterator.next();
                if (model1 == type) {
                    seatList = new ArrayList(seatIds);
                    break;
                }
            }
        }

        // Entries are built before the used seat is removed, so they still include seatIndex when
        // it was in the list.
        ArrayList seatEntries = buildSeatEntries(seatList);
        if (removeOnSelect) {
            seatIds.remove(Integer.valueOf(seatIndex));
        }
        // Shared mode always drops the used seat from the union, whatever removeOnSelect says.
        if (sharedSeats) {
            seatIds.remove(Integer.valueOf(seatIndex));
        }
        AbilityCallback updater = this.callback;
        if (updater != null) {
            updater.onAbilityUpdated(seatIndex, type, updateId, seatEntries, getJustOnSeats(type));
        }

        if (callback != null) {
            // Posted to the main looper, so the flow callback runs after this method returns, even
            // when this is called on the main thread.
            new Handler(Looper.getMainLooper()).post(new DispatchTask(updateId, callback, 1));
        }
    }

    /**
     * Unlike applySelection, this finds the view by its exact tag, which must belong to a current
     * child. When removeOnSelect is set, the seat is removed before the entries are built.
     */
    public final void updateAbilityView(int seatId, AbilityAction type, String viewId, AbilityCallback listener, ArrayList forSeatIds, ArrayList needsSeats, boolean forcePending) {
        if (removeOnSelect) {
            seatIds.remove(Integer.valueOf(seatId));
        }
        LinearLayoutCompat rootLayout = binding.rootLayout;
        View view = rootLayout.findViewWithTag(viewId);

        DataBinderMapperImpl mapper = DataBindingUtil.a;
        BackButtonBinding itemBinding = (BackButtonBinding) ViewDataBinding.f(view);
        rootLayout.removeView(itemBinding.e);
        if (clearOnUpdate) {
            clearViews();
        }

        // Entries come from seatIds unless forcePending is set, in which case the given forSeatIds
        // are used; the count is the number of views left after removal and any clearing.
        listener.onAbilityUpdated(seatId, type, binding.rootLayout.getChildCount(), buildSeatEntries(!forcePending ? seatIds : forSeatIds), needsSeats);

        // Shared-mode removal happens after the callback, so the reported entries still list the
        // seat.
        if (sharedSeats) {
            seatIds.remove(Integer.valueOf(seatId));
        }
    }
}
