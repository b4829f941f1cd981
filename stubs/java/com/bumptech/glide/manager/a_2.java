package com.bumptech.glide.manager;

/*
 * Stand-in for a shortened Glide connectivity listener (the served jar's is not reachable under this
 * name), written from its caller (ViewModel.ViewModelTask): told when connectivity changes.
 */
public interface a_2 {
    void a(boolean connected);
}
