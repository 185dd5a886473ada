/*
 * Builds a tree of PltOrgUserInfo nodes from organization and user XML with a pull parser. parse
 * scans for an Organization start tag and hands the parser to parseOrganization. That method fills
 * one node and calls itself for each nested Organization, so recursion depth follows the XML
 * nesting and each call consumes events up to its own closing tag. Users are attached to the node
 * of the organization that encloses them, and mRoot holds the result, reset at the start of each
 * parse.
 */
package com.android.business.adapter.general;

import com.android.business.entity.PlatformUserInfo;
import com.android.business.entity.PltOrgUserInfo;
import com.android.business.entity.UserOrgInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UserOrgXMLParser {

    public PltOrgUserInfo mRoot;
    public final String TAG_ORG = "Organization";
    public final String TAG_USER = "User";

    /**
     * parent is the node being filled and ancestor is the node of the enclosing organization, null
     * at the top; the nested call passes the current node as ancestor, so a child's parentOrgId is
     * this organization's Coding value.
     */
    public void parseOrganization(XmlPullParser parser, PltOrgUserInfo parent, PltOrgUserInfo ancestor) throws XmlPullParserException, IOException {
        UserOrgInfo organization = new UserOrgInfo();
        readOrgAttributes(parser, organization);
        // ancestor is the organization this one is nested in; the top level has none.
        if (ancestor != null) {
            organization.setParentOrgId(ancestor.getOrgInfo().getId());
        }
        parent.setOrgInfo(organization);
        while (true) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                return;
            }
            switch (eventType) {
                case XmlPullParser.START_TAG: {
                    String name = parser.getName();
                    // Lists are created only on the first User or child Organization, so a node
                    // with none keeps null lists; each user's groupId is set to this
                    // organization's id.
                    if (name.equals(TAG_USER)) {
                        if (parent.getUserInfoList() == null) {
                            parent.setUserInfoList(new ArrayList<>());
                        }
                        PlatformUserInfo platformUserInfo = new PlatformUserInfo();
                        readUserAttributes(parser, platformUserInfo);
                        platformUserInfo.setGroupId(organization.getId());
                        parent.getUserInfoList().add(platformUserInfo);
                    } else if (name.equals(TAG_ORG)) {
                        if (parent.getChildOrgList() == null) {
                            parent.setChildOrgList(new ArrayList<>());
                        }
                        PltOrgUserInfo childOrg = new PltOrgUserInfo();
                        // The child is added only after its recursive call returns, by which point
                        // that call has consumed everything up to the child's closing Organization
                        // tag.
                        parseOrganization(parser, childOrg, parent);
                        parent.getChildOrgList().add(childOrg);
                    }
                    break;
                }
                case XmlPullParser.END_TAG: {
                    // User end tags fall through; only an Organization end tag ends this call, and
                    // nested ones were already consumed by the recursion, so this matches this
                    // organization's own closing tag.
                    if (parser.getName().equals(TAG_ORG)) {
                        return;
                    }
                    break;
                }
            }
        }
    }

    public PltOrgUserInfo parse(InputStream inputStream) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(inputStream, "utf-8");
        mRoot = null;
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                // Each top-level Organization replaces mRoot, so with several the last one is
                // returned; with none the result is null.
                if (parser.getName().equals(TAG_ORG)) {
                    mRoot = new PltOrgUserInfo();
                    parseOrganization(parser, mRoot, null);
                }
            }
            eventType = parser.next();
        }
        return mRoot;
    }

    public void readOrgAttributes(XmlPullParser parser, UserOrgInfo organization) {
        organization.setName(parser.getAttributeValue("", "Name"));
        organization.setId(parser.getAttributeValue("", "Coding"));
        organization.setUuid(organization.getId());
    }

    public void readUserAttributes(XmlPullParser parser, PlatformUserInfo platformUserInfo) {
        platformUserInfo.setId(parser.getAttributeValue("", "id"));
        platformUserInfo.setLoginName(parser.getAttributeValue("", "loginName"));
        // Online is true only when status is exactly "1"; uuid is set to the same value as id.
        platformUserInfo.setOnLine(parser.getAttributeValue("", "status").equals("1"));
        platformUserInfo.setUserName(parser.getAttributeValue("", "userName"));
        platformUserInfo.setSn(parser.getAttributeValue("", "sn"));
        platformUserInfo.setUuid(platformUserInfo.getId());
    }
}
