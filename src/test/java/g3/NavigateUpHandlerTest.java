package g3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The navigate-up adapter answers what its function returns and is equal to another adapter of the same function. */
public class NavigateUpHandlerTest {
    @Test
    public void answersFalseAndEqualsByFunction() {
        NavigateUpHandler handler = new NavigateUpHandler(ReturnFalseFunction.INSTANCE);
        assertFalse(handler.onNavigateUp());
        assertEquals(handler, new NavigateUpHandler(ReturnFalseFunction.INSTANCE));
        assertEquals(handler.hashCode(), ReturnFalseFunction.INSTANCE.hashCode());
    }
}
