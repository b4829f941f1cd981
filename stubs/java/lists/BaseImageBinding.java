package lists;

import java.util.ArrayList;

/*
 * Stand-in for a shortened list type (written from app/messaging/SharedStateHolder): the served
 * ArrayList.
 */
public class BaseImageBinding extends ArrayList<Object> {
}
