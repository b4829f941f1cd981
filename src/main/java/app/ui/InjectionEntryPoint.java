package app.ui;

/**
 * Type the generated component is cast to when {@link GroupMemberEventsFragment} is injected.
 */
public interface InjectionEntryPoint { }
