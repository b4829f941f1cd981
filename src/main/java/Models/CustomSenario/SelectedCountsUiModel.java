/*
 * Holds the number of selected mafia, citizen and independent cards, as three public mutable ints.
 */
package Models.CustomSenario;

public class SelectedCountsUiModel {

    public int mafia, citizen, independent;

    public SelectedCountsUiModel(int mafia, int citizen, int independent) {
        this.mafia = mafia;
        this.citizen = citizen;
        this.independent = independent;
    }
}
