package abtesting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for Firebase A/B Testing's FirebaseABTesting (not served), written from its caller
 * app/messaging/SettingsStore: keeps the experiments last reported as active.
 */
public class ExperimentReporter {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void updateExperiments(List<Map<String, String>> active) throws ExperimentException {
        if (active == null) {
            throw new ExperimentException("The replacementExperiments list is null.");
        }
        experiments.clear();
        experiments.addAll(active);
    }
}
