/*
 * Maps approval states to integer codes and back, for turning a received number into a constant.
 */
package game.model;

import java.io.Serializable;
import java.util.Objects;

public enum  ApprovalState implements Serializable {
    WAITING(0),
    APPROVED(1),
    REJECTED(2);

    private Integer state;

    ApprovalState(Integer state){
        this.state = state;
    }

    /**
     * Objects.equals makes a null or unmatched code return null rather than throw; getType(1)
     * gives APPROVED.
     */
    public static ApprovalState getType(Integer type){
        for(ApprovalState approvalState : ApprovalState.values()){
            if(Objects.equals(approvalState.state, type))
                return approvalState;
        }

        return null;
    }

    public Integer getState()
    {
        return state;
    }
}
