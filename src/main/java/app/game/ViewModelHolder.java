package app.game;

import ViewModel.RoomViewModel;

import app.room.events.SocketManager;
import app.room.events.StateEventBinder;

import game.model.Scenario;

import utils.AppUtils;

/**
 * Routes the in-game socket events of one room to its view model. viewModel is set while the
 * room's game events are registered (RoomViewModel.registerGameEvents) and cleared when they are
 * removed, so handlers that still run afterwards find null. The scenario's own events come from
 * one StateEventBinder per event set (the binder kind, see StateEventBinder); the defence and
 * challenge set (kind 0) belongs to every scenario.
 */
public final class ViewModelHolder {

    public final SocketManager socketManager;
    public final AppUtils appUtils;
    public RoomViewModel viewModel;
    public final StateEventBinder[] binders = new StateEventBinder[11];

    public ViewModelHolder(SocketManager socketManager, AppUtils appUtils) {
        this.socketManager = socketManager;
        this.appUtils = appUtils;
        for (int kind = 0; kind < binders.length; kind++) {
            binders[kind] = new StateEventBinder(socketManager, appUtils, kind);
        }
    }

    // Registers the event sets of the room's scenario for the current view model.
    public void applyScenario(Scenario scenario) {
        binders[0].bind(viewModel);
        int kind = scenarioKind(scenario);
        if (kind > 0) {
            binders[kind].bind(viewModel);
        }
        if (scenario == Scenario.TARGET_AGENT) {
            binders[1].bind(viewModel);
        }
    }

    // Removes every scenario event set that was registered.
    public void resetState() {
        for (StateEventBinder binder : binders) {
            binder.unbind();
        }
    }

    public static int scenarioKind(Scenario scenario) {
        if (scenario == null) return 0;
        switch (scenario) {
            case AGENT: return 1;
            case COVER: case COVER_V3: return 2;
            case CUSTOM: return 3;
            case DAMAGE: return 4;
            case HONIBAL: return 5;
            case MYTHIC: return 6;
            case SHAHNAMEH: return 7;
            case TARGET_UNKNOWN: case TARGET_UNKNOWN_V2: case TARGET_BAZPORS: case TARGET_BAZPORS_V3:
            case TARGET_CAPO: case TARGET_CAPO_V2: case TARGET_RIFLEMAN: case TARGET_NEGOTIATOR:
            case TARGET_AGENT: return 8;
            case TRIPLE: return 9;
            case ZODIAC: return 10;
            default: return 0;
        }
    }
}
