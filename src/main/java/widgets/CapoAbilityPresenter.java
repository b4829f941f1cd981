package widgets;

import ViewModel.AbilityFlowCallback;

import app.tasks.SeatLayoutManager;

import java.util.ArrayList;

import utils.ImageLoader;

/**
 * The Capo scenario's ability panel under the room's seats: one icon per ability the player may
 * still use. An icon dragged onto an allowed seat uses that ability on the seat (see
 * callbacks.AbilityIconListener). active is set while the panel is shown, enabled while its
 * icons may be used.
 */
public final class CapoAbilityPresenter {
    public boolean active;
    public boolean enabled;
    /** The panel's LinearBaseBinding; its rootLayout holds the icons. */
    public Object binding;
    public ImageLoader imageLoader;
    /** The room's seats, used to find the seat an icon was dropped on. */
    public SeatLayoutManager handler;
    public ArrayList abilities;
    public AbilityFlowCallback callback;
    /** The seats an ability may be used on (LabeledCode: seat code and avatar). */
    public Object seatEntries = new ArrayList();
}
