package utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * When placed on a field, excludes it from {@link ObjectChecksum#checksum}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcludeFromChecksum {
}
