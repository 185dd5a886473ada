/*
 * Streams group snapshot XML through XmlPullParser into an Organization. parser() creates the
 * result when it meets the Organization start tag. It hands each Department start tag to
 * parseDepartment, which recurses into nested departments and consumes events up to the matching
 * end tag. An Organization start tag must come before the first Department. Otherwise the
 * top-level department is added to a null organization and fails.
 */
package com.android.business.adapter.group;

import android.support.annotation.NonNull;

import com.android.business.dpsdk.entity.OrgTreeChannel;
import com.android.business.dpsdk.entity.OrgTreeDepartment;
import com.android.business.dpsdk.entity.OrgTreeDevice;
import com.android.business.dpsdk.entity.Organization;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Streaming reader for the group snapshot XML.
 */
public class GroupXMLPullParser {
    /**
     * Holds the result of the latest parser() call and is the tree that parseDepartment appends
     * top-level departments to.
     */
    public Organization organization;
    public final String TAG_ORG = "Organization";
    public final String TAG_DEP = "Department";
    public final String TAG_DEV = "Device";
    public final String TAG_CHANNEL = "Channel";

    public GroupXMLPullParser() {
    }

    /**
     * Each department is linked into its parent before its children are read, so lists follow
     * start-tag order. The loop skips non-start events and returns at the first Department end
     * tag. Because nested departments consume their own end tags in the recursive call, that end
     * tag is always this department's own. Device and Channel tags read attributes only. Other
     * tags are ignored, but Device or Channel tags inside them still attach to this department.
     */
    public void parseDepartment(OrgTreeDepartment treeDepartment, XmlPullParser parser) throws XmlPullParserException, IOException {
        OrgTreeDepartment department = new OrgTreeDepartment();
        this.readDepartmentAttributes(department, parser);
        if (treeDepartment == null) {
            if (this.organization.departmentList == null) {
                this.organization.departmentList = new ArrayList();
            }

            this.organization.departmentList.add(department);
        } else {
            if (treeDepartment.departmentList == null) {
                treeDepartment.departmentList = new ArrayList();
            }

            treeDepartment.departmentList.add(department);
        }

        // Moves past this department's own start tag. Without it, the loop would see that tag
        // again and recurse without end.
        int eventType = parser.next();

        while (true) {
            while (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG && parser.getName().equals(TAG_DEP)) {
                    return;
                }

                eventType = parser.next();
            }

            String tagName = parser.getName();
            if (tagName.equals(TAG_DEP)) {
                this.parseDepartment(department, parser);
            } else if (tagName.equals(TAG_CHANNEL)) {
                OrgTreeChannel channel = new OrgTreeChannel();
                this.readChannelAttributes(channel, parser);
                if (department.channelList == null) {
                    department.channelList = new ArrayList();
                }

                department.channelList.add(channel);
            } else if (tagName.equals(TAG_DEV)) {
                OrgTreeDevice device = new OrgTreeDevice();
                this.readDeviceAttributes(device, parser);
                if (department.deviceList == null) {
                    department.deviceList = new ArrayList();
                }

                department.deviceList.add(device);
            }

            eventType = parser.next();
        }
    }

    /**
     * An attribute that is missing leaves the field null.
     */
    public void readDepartmentAttributes(@NonNull OrgTreeDepartment department, XmlPullParser parser) {
        department.coding = parser.getAttributeValue("", "coding");
        department.name = parser.getAttributeValue("", "name");
    }

    /**
     * Decodes the stream as UTF-8 whatever bytes the caller produced. After parseDepartment
     * returns at a department's end tag, next() resumes scanning, so sibling top-level departments
     * are read too. Returns null when no Organization tag appears.
     */
    public Organization parser(InputStream xmlInputSteam) throws XmlPullParserException, IOException {
        XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = parserFactory.newPullParser();
        parser.setInput(xmlInputSteam, "utf-8");
        // Reset so that a document without an Organization tag does not return the previous call's
        // result.
        this.organization = null;
        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String tagName = parser.getName();
                if (tagName.equals(TAG_ORG)) {
                    this.organization = new Organization();
                } else if (tagName.equals(TAG_DEP)) {
                    this.parseDepartment(null, parser);
                }
            }

            eventType = parser.next();
        }

        return this.organization;
    }

    /**
     * Only id is read, unlike the dom4j parser, which also reads sort.
     */
    public void readDeviceAttributes(@NonNull OrgTreeDevice device, XmlPullParser parser) {
        device.id = parser.getAttributeValue("", "id");
    }

    public void readChannelAttributes(@NonNull OrgTreeChannel channel, XmlPullParser parser) {
        channel.id = parser.getAttributeValue("", "id");
    }
}
