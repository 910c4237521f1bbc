/*
 * Holds an id and a rank with presence bits 1 and 2 in bitField0_, as table lists them; ProtoState
 * keeps a list of these.
 */
package app.main.proto;

import h.e.d.m_2;

/**
 * An id with a rank; the lower rank is the better one.
 */
public class ProtoEntry extends m_2<ProtoEntry, ProtoEntry.Builder> {
	public int bitField0_;
	public String id = "";
	public int rank;

	@Override
	protected Object[] table() {
		return new Object[] {"bitField0_", "id", 1, "rank", 2};
	}

	@Override
	protected Builder builder() {
		return new Builder();
	}

	public static class Builder extends m_2.b<ProtoEntry, Builder> {
	}
}
