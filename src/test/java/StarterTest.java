/*
 * Runs the three applets without a browser. starte supplies an AppletStub whose only parameter is
 * AppletNr, puts the applet in a Frame and calls init before showing it. drueck calls
 * actionPerformed directly with the button as source. The tests check which frame class each start
 * button opens, and that stop or closing disposes it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.net.URL;

import org.junit.jupiter.api.Test;

/**
 * Die drei Applets; der Test übernimmt den Teil des Wirts: Stub mit Parametern, Fenster, init.
 */
class StarterTest extends FensterTest {

	static <T extends Applet> T starte(T applet, String appletNr) {
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			// Every other parameter is null; a null appletNr tests the applet's default.
			public String getParameter(String name) { return "AppletNr".equals(name) ? appletNr : null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		Frame wirt = new Frame();
		wirt.add(applet);
		applet.init();
		wirt.pack();
		wirt.setVisible(true);
		return applet;
	}

	static void drueck(ActionListener applet, Button b) {
		// The source is the button field itself and the command is its label, so the applet can
		// tell the buttons apart either way.
		applet.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	@Test
	void tutStarterStartStopStart() throws Throwable {
		edt(() -> {
			tutStarter s = starte(new tutStarter(), "241");
			drueck(s, s.start);
			Frame erstes = s.f;
			assertInstanceOf(tut241.class, erstes);
			drueck(s, s.stop);
			assertFalse(erstes.isDisplayable());
			drueck(s, s.start);
			assertInstanceOf(tut241.class, s.f);
			// A start after stop builds a new frame instead of reusing the disposed one.
			assertNotSame(erstes, s.f);

			tutStarter ohne = starte(new tutStarter(), null);
			drueck(ohne, ohne.start);
			// With no AppletNr, tutStarter opens MyMainFrame.
			assertInstanceOf(MyMainFrame.class, ohne.f);
		});
	}

	@Test
	void frameStarterStartUndVordergrund() throws Throwable {
		edt(() -> {
			FrameStarter s = starte(new FrameStarter(), null);
			drueck(s, s.start);
			assertInstanceOf(tut211.class, s.f);
			drueck(s, s.stop);
			drueck(s, s.start);
			assertInstanceOf(tut211.class, s.f);
			drueck(s, s.stop);
			drueck(s, s.zeigen);
			// After stop, zeigen brings up a tut221, not the earlier tut211.
			assertInstanceOf(tut221.class, s.f);
		});
	}

	@Test
	void myMainAppletOeffnetAlleFunktionen() throws Throwable {
		edt(() -> {
			starte(new MyMainApplet(), null);
			// init of MyMainApplet opens the frame itself, so the test looks it up among all open
			// frames.
			Frame f = eccTutorialTest.offeneFenster(null).stream().filter(w -> w instanceof MyMainFrame).findFirst().get();
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			assertFalse(f.isDisplayable());
		});
	}
}
