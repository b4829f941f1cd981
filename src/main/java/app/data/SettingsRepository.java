package app.data;

/**
 * The Announcements table's DAO as the view models and UserDataSaver are handed it; the Room
 * database builds it as AnnouncementRepository.
 */
public interface SettingsRepository {
}
