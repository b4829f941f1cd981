package analytics;

/*
 * Stand-in for a shortened Firebase Analytics callback (not served), written from its caller
 * (ViewModel.ViewModelTask): it hands the call on to its receiver.
 */
public class ApiCallback8 {
    public Receiver receiver;

    public interface Receiver {
        void handle();
    }
}
