/*
 * Plain mutable data holder: the constructor copies its nineteen arguments, in declaration order,
 * into the public fields of the same names, and callers then read or overwrite those fields
 * directly, with no accessor or check in between.
 */
package model;

/**
 * The single row of the Settings table: the links the server sends and the player's sound and
 * view choices.
 */
public final class SettingsEntity {
    /**
     * Stored exactly as passed; nothing in this class checks or generates the identifier.
     */
    public int id;
    /**
     * The nine link strings are kept as given, so any of them may be null or empty; nothing here
     * checks that they are valid addresses.
     */
    public String website;
    public String telegramChannel;
    public String instagramPage;
    public String rubikaGP;
    public String rubikaChannel;
    public String telegramSupport;
    public String rubikaSupport;
    public String developerContact;
    public String downloadLink;
    /**
     * The four volume values are plain ints with no range enforced here, so callers must keep
     * whatever scale they use.
     */
    public int backgroundGameSoundPrgVolume;
    public int backgroundNightSoundPrgVolumeAtGame;
    public int backgroundVotingSoundPrgVolumeAtGame;
    public int narratorGameSoundPrgVolume;
    /**
     * No field has an initializer, so each flag holds only what the constructor was given.
     */
    public boolean useLottieForReactions;
    public boolean useExternalRecorder;
    public boolean useHaloView;
    public boolean useGPLabelView;
    public boolean useCallSoundMode;

    /**
     * Parameters follow field order exactly; because neighbours share types, swapping two String
     * or int arguments still compiles and stores them in the wrong fields.
     */
    public SettingsEntity(int id, String website, String telegramChannel, String instagramPage, String rubikaGP,
            String rubikaChannel, String telegramSupport, String rubikaSupport, String developerContact,
            String downloadLink, int backgroundGameSoundPrgVolume, int backgroundNightSoundPrgVolumeAtGame,
            int backgroundVotingSoundPrgVolumeAtGame, int narratorGameSoundPrgVolume, boolean useLottieForReactions,
            boolean useExternalRecorder, boolean useHaloView, boolean useGPLabelView, boolean useCallSoundMode) {
        this.id = id;
        this.website = website;
        this.telegramChannel = telegramChannel;
        this.instagramPage = instagramPage;
        this.rubikaGP = rubikaGP;
        this.rubikaChannel = rubikaChannel;
        this.telegramSupport = telegramSupport;
        this.rubikaSupport = rubikaSupport;
        this.developerContact = developerContact;
        this.downloadLink = downloadLink;
        this.backgroundGameSoundPrgVolume = backgroundGameSoundPrgVolume;
        this.backgroundNightSoundPrgVolumeAtGame = backgroundNightSoundPrgVolumeAtGame;
        this.backgroundVotingSoundPrgVolumeAtGame = backgroundVotingSoundPrgVolumeAtGame;
        this.narratorGameSoundPrgVolume = narratorGameSoundPrgVolume;
        this.useLottieForReactions = useLottieForReactions;
        this.useExternalRecorder = useExternalRecorder;
        this.useHaloView = useHaloView;
        this.useGPLabelView = useGPLabelView;
        this.useCallSoundMode = useCallSoundMode;
    }
}
