/*
 * Reads every public field of each nested class of R by reflection and checks that its top byte is
 * 0x7f, its second byte matches the rest of its class, and no value repeats.
 */
package com.pritavo.books18935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageByteOneTypeByteEachClassAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f020003, the shift gives 0x7f02 and the mask keeps 0x02.
                int idType = (id >> 16) & 0xff;
                // The first field of each class sets the byte the others must match.
                if (type < 0) {
                    type = idType;
                }
                assertEquals(name, type, idType);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
        assertEquals(20, seen.size());
    }
}
