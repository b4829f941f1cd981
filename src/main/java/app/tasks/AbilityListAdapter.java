package app.tasks;

import Models.Game.PlayerAbilityV2Model;

import java.util.ArrayList;

import game.model.AbilityAction;

import utils.GlideImageLoader;

/**
 * The room's ability bar: the abilities the player may use now, each dragged onto a seat. It
 * keeps the bar's binding (footer / binding), the seat manager, the abilities with the seats they
 * may target, and the seats marked by a drop. interactive and enabled tell whether the bar takes
 * drags at all; confirmRequired asks for a confirmation before a drop acts, and markOnDrop marks
 * the seat a drop lands on.
 */
public final class AbilityListAdapter {
    public boolean interactive;
    public boolean enabled;
    public boolean confirmRequired;
    public boolean markOnDrop;
    public boolean targetAll;
    public ArrayList items = new ArrayList();
    public Object fragmentHelper;
    public GlideImageLoader imageLoader;
    public Object footer;
    public Object binding;
    public SeatLayoutManager seatLayout;
    public Object layoutManager;
    // The seats shown on the bar's targets, as LabeledCode (seat number and avatar name).
    public Object seats = new ArrayList<LabeledCode>();
    public ArrayList<PlayerAbilityV2Model> playerAbilities = new ArrayList<>();
    public ArrayList<Integer> allSeats = new ArrayList<>();
    public ArrayList<AbilityAction> allSeatsAbilities = new ArrayList<>();
    public final ArrayList<Integer> markedSeats = new ArrayList<>();

    /** The abilities on the bar now, each once, in the order they were given. */
    public final ArrayList<AbilityAction> getAbilities() {
        ArrayList<AbilityAction> abilities = new ArrayList<>();
        for (PlayerAbilityV2Model playerAbility : playerAbilities) {
            if (!abilities.contains(playerAbility.getAbility())) {
                abilities.add(playerAbility.getAbility());
            }
        }
        for (AbilityAction ability : allSeatsAbilities) {
            if (!abilities.contains(ability)) {
                abilities.add(ability);
            }
        }
        return abilities;
    }

    /**
     * The seats an ability may be used on: every seat for an ability that targets all of them,
     * otherwise the seats listed with it; none for an ability that is not on the bar.
     */
    public final ArrayList getTargetSeats(AbilityAction ability) {
        if (targetAll || allSeatsAbilities.contains(ability)) {
            return new ArrayList<>(allSeats);
        }
        ArrayList<Integer> targets = new ArrayList<>();
        for (PlayerAbilityV2Model playerAbility : playerAbilities) {
            if (playerAbility.getAbility() == ability && playerAbility.getForSeats() != null) {
                for (Integer seat : playerAbility.getForSeats()) {
                    if (!targets.contains(seat)) {
                        targets.add(seat);
                    }
                }
            }
        }
        return targets;
    }

    /**
     * Uses ability on seat without a drag, as a drop on that seat does: the seat is marked when
     * markOnDrop is set and the callback hears of the update with the seats on the bar.
     */
    public final void applySelection(int seat, AbilityAction ability, ViewModel.AbilityFlowCallback callback) {
        if (markOnDrop) {
            markSeat(seat);
        }
        callback.onAbilityUpdated(seat, ability, items.size(), (ArrayList) seats, null);
    }

    /** Records that a drop landed on seat; each seat is marked once. */
    public final void markSeat(int seat) {
        if (!markedSeats.contains(seat)) {
            markedSeats.add(seat);
        }
    }
}
