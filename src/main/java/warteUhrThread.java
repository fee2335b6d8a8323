/**
 * Every half second advances the dial and toggles its label until interrupted, then clears the
 * label.
 */
public class warteUhrThread extends Thread {
  warteUhr wu;

  public void run() {
    while(!this.isInterrupted()) {
      wu.next();
      wu.switchBW();
      try { sleep(500); } catch(InterruptedException e) { interrupt(); };
    }
    wu.setBW(false);
  }

  warteUhrThread(warteUhr uhr) {
    wu = uhr;
  };
}
