/*
 * Checks by reflection that each constant nested in R has top byte 0x7f, shares its class's second
 * byte and is unique within its class, and that eight classes use distinct second bytes.
 */
package com.sellerex.books24430;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypeByteAndAreUniquePerType() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // For 0x7f020001 this yields 0x02; the first field's value becomes the byte every later
        // field in that class must match.
        int idTypeByte = (id >> 16) & 0xff;
        if (typeByte == null) typeByte = idTypeByte;
        assertEquals(name, (int) typeByte, idTypeByte);
        assertTrue(name + " repeats an id", ids.add(id));
      }
      assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.add(typeByte));
    }
    assertEquals(8, typeBytes.size());
  }
}
