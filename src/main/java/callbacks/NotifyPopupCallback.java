package callbacks;

/**
 * Marks NotifyPopupMsgFragment. It declares no members.
 */
public interface NotifyPopupCallback extends app.host.NotifyPopupMsgHost {
}
