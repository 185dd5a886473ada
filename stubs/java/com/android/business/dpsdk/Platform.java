package com.android.business.dpsdk;

import com.android.business.dpsdk.entity.AlarmQueryResultInfo;
import com.android.business.dpsdk.entity.FtpQueryResponse;
import com.android.business.dpsdk.entity.QueryRecordResp;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.SchemeBaseInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the video platform server behind the native client library (the dpsdk classes of
 * this folder): one small platform read from the data files under stubs/platform (on the classpath
 * as /platform/...) and kept in memory while the process runs, changes included. No native
 * library is loaded and nothing goes over the network.
 */
final class Platform {
    static final int OK = 0;
    /** No item with that id or code. */
    static final int ERR_NOT_FOUND = 10;
    /** No platform at the address given to login. */
    static final int ERR_CONNECT = 15;
    /** Wrong user name or password. */
    static final int ERR_USER_PASSWORD = 2003;
    static final int ERR_CONFIRM_ALARM = 1000002;
    static final String XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

    static class User {
        int userId;
        String userName;
        String password;
        String callNumber;
    }

    static class Data {
        String host;
        int port;
        String webPort;
        List<User> users;
        FtpQueryResponse.FtpServer ftp;
        Map<String, String> config;
        List<AlarmQueryResultInfo> alarms;
        List<QueryRecordResp.DSSRecordInfo> records;
        Map<String, List<PtzPrePointInfo>> presets;
        List<SchemeBaseInfo> schemes;
    }

    static final Data data = new Gson().fromJson(text("platform.json"), Data.class);
    static final Document org = xml("org.xml");
    static final Document devices = xml("devices.xml");
    /** Scheme files by scheme id. */
    static final Map<Integer, String> schemeFiles = new HashMap<>();
    /** The user logged in, or null. */
    static User session;

    static {
        for (SchemeBaseInfo scheme : data.schemes) {
            schemeFiles.put(scheme.dbId, text("schemes/" + scheme.dbId + ".xml"));
        }
    }

    private Platform() {
    }

    static String text(String name) {
        try (InputStream in = Platform.class.getResourceAsStream("/platform/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("platform data file missing: " + name, e);
        }
    }

    private static Document xml(String name) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new java.io.ByteArrayInputStream(text(name).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("platform data file unreadable: " + name, e);
        }
    }

    static List<Element> elements(Document document, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = document.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    /**
     * The channel element with that id in the device file, or null.
     */
    static Element channel(String id) {
        for (Element channel : elements(devices, "channel")) {
            if (channel.getAttribute("id").equals(id)) {
                return channel;
            }
        }
        return null;
    }

    static boolean deviceExists(String id) {
        for (Element device : elements(devices, "Device")) {
            if (device.getAttribute("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    static AlarmQueryResultInfo alarm(String alarmId) {
        for (AlarmQueryResultInfo alarm : data.alarms) {
            if (alarm.alarmId.equals(alarmId)) {
                return alarm;
            }
        }
        return null;
    }

    static SchemeBaseInfo scheme(int id) {
        for (SchemeBaseInfo scheme : data.schemes) {
            if (scheme.dbId == id) {
                return scheme;
            }
        }
        return null;
    }

    /**
     * The device part of an id such as "1000001$1$0$2", or the id itself.
     */
    static String deviceOf(String id) {
        int end = id.indexOf('$');
        return end < 0 ? id : id.substring(0, end);
    }

    /**
     * The channel number at the end of an id such as "1000001$1$0$2", or fallback for a device id.
     */
    static int channelOf(String id, int fallback) {
        int start = id.lastIndexOf('$');
        return start < 0 ? fallback : Integer.parseInt(id.substring(start + 1));
    }

    /**
     * Writes an element with its attributes and child elements; departments below depth 0 are
     * written without their content (depth -1: no limit).
     */
    static void write(StringBuilder out, Element element, int depth) {
        out.append('<').append(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            out.append(' ').append(attribute.getNodeName()).append("=\"")
                    .append(attribute.getNodeValue().replace("&", "&amp;").replace("<", "&lt;")
                            .replace("\"", "&quot;")).append('"');
        }
        List<Element> children = new ArrayList<>();
        for (Node child = element.getFirstChild(); depth != 0 && child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                children.add((Element) child);
            }
        }
        if (children.isEmpty()) {
            out.append("/>");
            return;
        }
        out.append('>');
        for (Element child : children) {
            write(out, child, "Department".equals(child.getTagName()) ? depth - 1 : depth);
        }
        out.append("</").append(element.getTagName()).append('>');
    }
}
