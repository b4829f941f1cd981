/*
 * Completion callback that asks a GroupInfoListener to refresh its group; every variant, 0 through
 * 15 and the default alike, makes the same single onGroupRefresh call.
 */
package app.room.events;

import callback.EmptyCallback;

public final class LobbyViewRefresher implements EmptyCallback {
    /**
     * Chosen by the creator, for example 7 or 1 in ToggleGroupLobbyNameCallback; no value changes
     * what onComplete does.
     */
    public final int variant;
    /**
     * Must be non-null by the time onComplete runs, or the call throws NullPointerException.
     */
    public final GroupInfoListener view;

    public LobbyViewRefresher(GroupInfoListener groupInfoListener, int i) {
        this.variant = i;
        this.view = groupInfoListener;
    }

    @Override
    public final void onComplete() {
        // Any int, negatives and values above 15 included, ends in exactly one onGroupRefresh call
        // per onComplete; giving one variant its own behaviour means changing only that case.
        switch (this.variant) {
            case 0:
                this.view.onGroupRefresh();
                break;
            case 1:
                this.view.onGroupRefresh();
                break;
            case 2:
                this.view.onGroupRefresh();
                break;
            case 3:
                this.view.onGroupRefresh();
                break;
            case 4:
                this.view.onGroupRefresh();
                break;
            case 5:
                this.view.onGroupRefresh();
                break;
            case 6:
                this.view.onGroupRefresh();
                break;
            case 7:
                this.view.onGroupRefresh();
                break;
            case 8:
                this.view.onGroupRefresh();
                break;
            case 9:
                this.view.onGroupRefresh();
                break;
            case 10:
                this.view.onGroupRefresh();
                break;
            case 11:
                this.view.onGroupRefresh();
                break;
            case 12:
                this.view.onGroupRefresh();
                break;
            case 13:
                this.view.onGroupRefresh();
                break;
            case 14:
                this.view.onGroupRefresh();
                break;
            case 15:
                this.view.onGroupRefresh();
                break;
            default:
                this.view.onGroupRefresh();
                break;
        }
    }
}
