package helpers;

/*
 * Stand-in for the state of Glide's default connectivity monitor (package-private in the served jar),
 * written from its caller (ViewModel.ViewModelTask): whether the network is up and who to tell.
 */
public class TooltipHelper {
    public boolean enabled;
    public Object listener;
}
