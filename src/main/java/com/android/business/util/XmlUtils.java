package com.android.business.util;

import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayInputStream;

/**
 * XML to bean through XStream and the class's XStream annotations.
 */
public class XmlUtils {
    /**
     * Returns null when the XML does not fit the class.
     */
    public static <T> T toBean(Class<T> cls, byte[] xml) {
        XStream xStream = new XStream();
        // Reads the class's annotations so element names map to fields.
        xStream.processAnnotations(cls);
        // Only types in cls's package and its subpackages may be built from the XML.
        xStream.allowTypesByWildcard(new String[]{cls.getPackage().getName() + ".**"});
        // Extra elements are skipped rather than failing the read.
        xStream.ignoreUnknownElements();
        try {
            // cls.cast throws ClassCastException, a RuntimeException, when the root maps to
            // another type, so that also returns null.
            return cls.cast(xStream.fromXML(new ByteArrayInputStream(xml)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
