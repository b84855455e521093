// Stand-in for StationAPI's item registry event.
package net.modificationstation.stationapi.api.event.registry;

public class ItemRegistryEvent {
}
