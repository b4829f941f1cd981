/*
 * Pairs member actions with integer codes, with a lookup from a code back to its action.
 */
package game.model;

import java.io.Serializable;

public enum  MemberAction implements Serializable {

    JOIN(1),
    LEAVE(2),
    KICK(3);

    private int code;

    MemberAction(Integer code)
    {
        this.code = code;
    }

    /**
     * The int comparison unboxes type, so null throws NullPointerException; an unmatched code
     * returns null, and getType(3) gives KICK.
     */
    public static MemberAction getType(Integer type)
    {
        for(MemberAction action :MemberAction.values())
        {
            if(action.code==type)
                return action;
        }
        return null;
    }

    public Integer getCode()
    {
        return code;
    }
}
