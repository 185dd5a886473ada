/*
 * Builds an Organization tree from XML with dom4j. parse reads the whole document, and treeWalk
 * chooses which top-level Department elements to read. readDepartment then recurses through nested
 * departments, attaching Device and Channel children made by the build helpers. Only the coding
 * and name attributes of departments and the id and sort attributes of devices and channels are
 * read. The result lives in the organization field, which every treeWalk call replaces.
 */
package com.android.business.adapter.group;

import com.android.business.dpsdk.entity.OrgTreeChannel;
import com.android.business.dpsdk.entity.OrgTreeDepartment;
import com.android.business.dpsdk.entity.OrgTreeDevice;
import com.android.business.dpsdk.entity.Organization;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class GroupXMLParse {
    public Organization organization;

    public GroupXMLParse() {
    }

    /**
     * The id attribute is required. Without it, attribute returns null and getValue throws
     * NullPointerException.
     */
    public OrgTreeChannel buildChannel(Element channel) {
        OrgTreeChannel treeChannel = new OrgTreeChannel();
        Attribute id = channel.attribute("id");
        treeChannel.id = id.getValue();
        return treeChannel;
    }

    /**
     * Scans attributes in document order. coding or name stays null when the element lacks it.
     */
    public OrgTreeDepartment buildDepartment(Element department) {
        OrgTreeDepartment treeDepartment = new OrgTreeDepartment();
        Iterator iterator = department.attributeIterator();

        // Stop once both "coding" and "name" have been read
        int number = 0;
        while (iterator.hasNext() && number < 2) {
            Attribute attribute = (Attribute) iterator.next();
            String name = attribute.getName();
            if (name.equals("coding")) {
                treeDepartment.coding = attribute.getValue();
                ++number;
            } else if (name.equals("name")) {
                treeDepartment.name = attribute.getValue();
                ++number;
            }
        }

        return treeDepartment;
    }

    /**
     * id is required as in buildChannel. sort is optional and is null when the attribute is
     * absent.
     */
    public OrgTreeDevice buildDevice(Element device) {
        OrgTreeDevice treeDevice = new OrgTreeDevice();
        Attribute attributeId = device.attribute("id");
        treeDevice.id = attributeId.getValue();
        treeDevice.sort = device.attributeValue("sort");
        return treeDevice;
    }

    /**
     * The caller keeps ownership of the stream, since it is read to the end but not closed here. A
     * DocumentException from malformed XML propagates.
     */
    public Organization parse(InputStream xmlStream) throws DocumentException {
        SAXReader reader = new SAXReader();
        // Keep external entities and DTDs from being loaded where the parser supports it
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException ignored) {
        }
        Document document = reader.read(xmlStream);
        this.treeWalk(document);
        return this.organization;
    }

    /**
     * Elements not named Department are ignored. Child lists are created only when at least one
     * child of that kind exists, so an empty department keeps null lists. Each list follows
     * document order within its own kind.
     */
    public void readDepartment(Element element, OrgTreeDepartment parent) {
        if (element.getName().equals("Department")) {
            OrgTreeDepartment department = this.buildDepartment(element);
            List<Element> sublist = element.elements("Device");
            List subDepartments;
            if (null != sublist && sublist.size() > 0) {
                department.deviceList = new ArrayList(sublist.size());

                for (Iterator iterator = sublist.iterator(); iterator.hasNext(); department.deviceList.add(this.buildDevice((Element) iterator.next()))) {
                    ;
                }
            }

            subDepartments = element.elements("Channel");
            if (null != subDepartments && subDepartments.size() > 0) {
                department.channelList = new ArrayList(subDepartments.size());

                for (Iterator iterator = subDepartments.iterator(); iterator.hasNext(); department.channelList.add(this.buildChannel((Element) iterator.next()))) {
                    ;
                }
            }

            // departmentList must exist before the recursion, because each nested call appends
            // itself to its parent's list.
            subDepartments = element.elements("Department");
            if (subDepartments != null && subDepartments.size() > 0) {
                department.departmentList = new ArrayList(subDepartments.size());
                Iterator iterator = subDepartments.iterator();

                while (iterator.hasNext()) {
                    Element e = (Element) iterator.next();
                    this.readDepartment(e, department);
                }
            }

            // A top-level department goes into organization.departmentList, which is created on
            // first use.
            if (parent == null && this.organization != null) {
                if (this.organization.departmentList == null) {
                    this.organization.departmentList = new ArrayList();
                }

                this.organization.departmentList.add(department);
            } else {
                parent.departmentList.add(department);
            }
        }

    }

    /**
     * Only direct Department children of the root are considered. Three top-level departments
     * whose first has the root coding leave only the third in the tree. Otherwise all three are
     * read. A root with no Department children yields an Organization whose departmentList is
     * null.
     */
    public void treeWalk(Document document) {
        this.organization = new Organization();
        Element root = document.getRootElement();
        List<Element> elements = root.elements("Department");
        if (elements != null && elements.size() != 0) {
            Element element = elements.get(0);
            if (elements.size() > 1) {
                OrgTreeDepartment firstDepartment = this.buildDepartment(element);
                // When the first department is the root ("001"), only the last one is read
                if (Organization.BASE_ROOT_CODING.equals(firstDepartment.coding)) {
                    Element lastElement = elements.get(elements.size() - 1);
                    this.readDepartment(lastElement, null);
                } else {
                    Iterator iterator = elements.iterator();

                    while (iterator.hasNext()) {
                        Element internalElement = (Element) iterator.next();
                        this.readDepartment(internalElement, null);
                    }
                }
            } else {
                this.readDepartment(element, null);
            }
        }

    }
}
