/*
 * Reports every access group as a JSON string property keyed by group id, along with a total
 * count, after the parent's properties. A group that is not deleted lists the products of its
 * active tokens with per-product user counts and limits. A deleted group carries only a status.
 */
package com.talnolio.ls.dto.reporting;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import models.AccessGroup;
import models.AccessToken;

import play.libs.Json;

public class GroupsEvent extends StatisticsEvent {
    public GroupsEvent() { }

    public GroupsEvent(IdentifyAndStatsProperties statsProps) {
        super(statsProps);
    }

    @Override public String getName() { return "Groups"; }

    @Override protected void collectProperties() {
        super.collectProperties();

        List<AccessGroup> accessGroups = AccessGroup.all();

        addProperty("Groups.all", accessGroups.size());

        for (AccessGroup accessGroup : accessGroups) {
            // Each value is serialized JSON text, so the receiver gets a string rather than a
            // nested object; for example, group id 7 becomes the key "Groups.7".
            addProperty("Groups." + accessGroup.getId(), groupToJson(accessGroup));
        }
    }

    private static String groupToJson(AccessGroup group) {
        ObjectNode node = Json.newObject();
        node.put("name", group.getName());
        node.put("type", group.getLicenseTypeText());
        node.put("token", group.getAuthToken());
        if(group.getSubnetMask() != null) {
            node.put("subnet-mask", group.getSubnetMask());
        }

        // Deleted groups skip the products array and all user counts.
        if (group.isDeleted()) {
            node.put("status", "DELETED");
        }
        else {
            ArrayNode products = node.putArray("products");
            for (AccessToken tkn : group.getTokens()) {
              addProductUsage(node, products, tkn, group.isUsingManagedLicense());
            }
        }

        return Json.stringify(node);
    }

    private static void addProductUsage(ObjectNode node, ArrayNode products, AccessToken tkn, boolean isUsingManagedLicense) {
        if (tkn.isActive()) {
            String name = tkn.getProduct().name();
            // The lowercased short name builds the keys, so short name "AB" gives "users-ab". Two
            // active tokens of one product overwrite each other's count, while both names still go
            // into the products array.
            String shortname = tkn.getProduct().getShortName().toLowerCase();
            products.add(name);

            int count = countActiveUsers(isUsingManagedLicense, tkn);
            node.put("users-" + shortname, count);

            if (tkn.getMaxUsers() != null) {
              node.put("limit-" + shortname, tkn.getMaxUsers());
            }
        }
    }

    /**
     * Groups on a managed license count users by token id; all other groups count floating users
     * from the token itself.
     */
    private static int countActiveUsers(boolean isUsingML, AccessToken tkn) {
        return isUsingML ? AccessToken.findActiveManagedUsersCount(tkn.id) : AccessToken.findActiveFloatingUsersCount(tkn);
    }
}
