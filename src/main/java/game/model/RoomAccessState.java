/*
 * Maps room access modes to integer codes and turns a received number back into a mode.
 */
package game.model;

import java.io.Serializable;
import java.util.Objects;

public enum RoomAccessState implements Serializable {

    OPEN_FREE(1),
    OPEN_WITH_REQ(2),
    CLOSED(3);

    private Integer state;

    RoomAccessState(Integer state){
        this.state = state;
    }

    /**
     * An unmatched or null code falls back to OPEN_WITH_REQ instead of null, so getType(7) yields
     * OPEN_WITH_REQ.
     */
    public static RoomAccessState getType(Integer type){
        for(RoomAccessState roomAccessState : RoomAccessState.values()){
            if(Objects.equals(roomAccessState.state, type))
                return roomAccessState;
        }

        return RoomAccessState.OPEN_WITH_REQ;
    }

    public Integer getState()
    {
        return state;
    }
}
