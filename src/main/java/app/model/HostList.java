package app.model;

import java.util.List;

public class HostList {

    public List<String> list;
}
