/*
 * Listener interface with two callbacks, each receiving a BKSMouseEvent.
 */
import java.util.EventListener;

public  interface BKSMouseListener extends EventListener{
    public void GraphSelektiert(BKSMouseEvent e);
    public void MarkeGesetzt(BKSMouseEvent e);
}
