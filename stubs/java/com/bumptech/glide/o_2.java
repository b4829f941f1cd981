package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Glide's RequestManager internals (written from app/background/TaskRunnable kind 9):
 * its lifecycle (c), to which it adds itself as a listener.
 */
public class o_2 {
    public final Listeners c = new Listeners();

    public static final class Listeners {
        public final List<Object> listeners = new ArrayList<>();

        public void g(Object listener) {
            listeners.add(listener);
        }
    }
}
