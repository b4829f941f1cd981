package com.bumptech.glide.manager;

/*
 * Stand-in for a shortened Glide connectivity callback (not reachable under this name in the served
 * jar), written from its caller (ViewModel.ViewModelTask): it hands the new state to its listener b.
 */
public class r_2 {
    public a_2 b;
}
