package network;

import app.net.HttpRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

/*
 * Stand-in for a Volley internal (the dispatcher's network queue, private in the served Volley).
 * Written from its only caller, ViewModel/TaskDispatcher.java, which hands a request over to this
 * queue; nothing is recorded or sent outside this machine.
 */
public class RequestQueue {
    public final BlockingQueue<HttpRequest> queue = new PriorityBlockingQueue<>();
}
