/*
 * No-op Modifier2: apply returns the given task as is and ignores the avatar.
 */
package app.transform;

import avatar.AvatarRunnable;

import api.ApiTask2;

/**
 * Modifier that returns the task unchanged.
 */
public final class IdentityModifier implements Modifier2 {
    /**
     * Stateless, so one shared instance suffices.
     */
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final ApiTask2 apply(ApiTask2 task, AvatarRunnable avatar) {
        return task;
    }
}
