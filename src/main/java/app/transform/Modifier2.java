/*
 * Contract for deriving an ApiTask2 from a task and an AvatarRunnable.
 */
package app.transform;

import avatar.AvatarRunnable;

import api.ApiTask2;

public interface Modifier2 {
    ApiTask2 apply(ApiTask2 task, AvatarRunnable avatar);
}
