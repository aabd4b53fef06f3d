/*
 * Reflects over R's nested classes and checks that every field holds a distinct id with top byte
 * 0x7f and one shared second byte per nested class.
 */
package com.ralnerex.science11285;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreDistinctInAppPackageAndOneTypePerKind() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : kind.getDeclaredFields()) {
                // Passing null reads the field as static, so a non-static or non-int field makes
                // this throw.
                int id = f.getInt(null);
                String name = kind.getSimpleName() + "." + f.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (type == null) {
                    // The first field fixes the byte for its class; for 0x7f020001 it is 0x02.
                    type = (id >> 16) & 0xff;
                }
                assertEquals(name + " type", (int) type, (id >> 16) & 0xff);
            }
        }
        assertTrue("R holds no ids", !seen.isEmpty());
    }
}
