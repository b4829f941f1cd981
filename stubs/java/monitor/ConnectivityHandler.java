package monitor;

/*
 * Stand-in for Glide's connectivity monitor callback (its classes are package-private in the served
 * jar), written from its caller (ViewModel.ViewModelTask): it holds the monitor's state object.
 */
public class ConnectivityHandler {
    public Object state;
}
