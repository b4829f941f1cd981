package persiandate;

/* The language a Persian date is written in: English or Farsi digits (app/messaging/SharedStateHolder). */
public enum DateLanguage {
    ENGLISH,
    FARSI
}
