# Schema of a new database (H2). Table and column names follow Ebean's naming of the models.

# --- !Ups

create table access_group (
  id                        bigint not null,
  name                      varchar(255),
  auth_token                varchar(255),
  is_active                 boolean,
  is_deleted                boolean,
  license_type              integer,
  subnet_mask               varchar(255),
  created_at                timestamp,
  is_total_token            boolean,
  constraint pk_access_group primary key (id))
;

create table access_token (
  id                        bigint not null,
  group_id                  bigint,
  product                   varchar(16),
  is_active                 boolean,
  max_users                 integer,
  created_at                timestamp,
  constraint pk_access_token primary key (id))
;

create table bulk_statistics (
  id                        bigint not null,
  rebel_id                  bigint not null,
  token_id                  bigint not null,
  created_at                timestamp,
  redeploys                 integer,
  constraint pk_bulk_statistics primary key (id))
;

create table event (
  id                        bigint not null,
  type                      varchar(25),
  created_at                timestamp,
  user_id                   bigint,
  description               varchar(4000),
  constraint pk_event primary key (id))
;

create table internal_storage (
  key                       varchar(255) not null,
  value                     varchar(255),
  constraint pk_internal_storage primary key (key))
;

create table ldap_domain (
  id                        bigint not null,
  name                      varchar(255),
  hostname                  varchar(255),
  port                      integer,
  secure                    boolean,
  admin                     varchar(255),
  password                  varchar(255),
  base_dn                   varchar(255),
  users_directory           varchar(255),
  groups_directory          varchar(255),
  user_attribute            varchar(255),
  member_attribute          varchar(255),
  group_attribute           varchar(255),
  default_role_id           bigint,
  constraint pk_ldap_domain primary key (id))
;

create table ldap_group_role (
  id                        bigint not null,
  domain_id                 bigint not null,
  group_id                  varchar(255),
  role_id                   bigint not null,
  constraint pk_ldap_group_role primary key (id))
;

create table lease (
  id                        bigint not null,
  rebel_id                  bigint not null,
  token_id                  bigint not null,
  created_at                timestamp,
  valid_until               timestamp,
  offline                   boolean,
  is_active                 boolean,
  constraint pk_lease primary key (id))
;

create table license (
  id                        bigint not null,
  uid                       varchar(255),
  licensee                  varchar(255),
  order_id                  varchar(255),
  seats                     integer,
  valid_from                timestamp,
  valid_until               timestamp,
  license_type              varchar(11),
  seat_pool_type            varchar(16),
  evaluation                boolean,
  zero_ids                  varchar(255),
  rebel_suite_optimized     boolean,
  uploaded_at               timestamp,
  constraint pk_license primary key (id))
;

create table license_server_user (
  id                        bigint not null,
  email                     varchar(255),
  password                  varchar(255),
  role_id                   bigint,
  domain_id                 bigint,
  token                     varchar(255),
  createdAt                 timestamp,
  last_notified_at          timestamp,
  days_before_expir_for_notif integer,
  constraint pk_license_server_user primary key (id))
;

create table lm_migration_status (
  id                        bigint not null,
  rebel_client_id           bigint not null,
  ok                        boolean,
  message                   varchar(255),
  updated_at                timestamp,
  constraint uq_lm_migration_status_rebel_cli unique (rebel_client_id),
  constraint pk_lm_migration_status primary key (id))
;

create table rebel_client (
  id                        bigint not null,
  installation_guid         varchar(255),
  product                   varchar(16),
  rebel_user_id             bigint,
  ip                        varchar(255),
  username                  varchar(255),
  version                   varchar(255),
  state                     integer,
  last_token_id             bigint,
  last_active_at            timestamp,
  constraint uq_rebel_client_installation_gui unique (installation_guid),
  constraint pk_rebel_client primary key (id))
;

create table rebel_user (
  id                        bigint not null,
  email                     varchar(255),
  is_active                 boolean,
  created_at                timestamp,
  deleted_at                timestamp,
  constraint uq_rebel_user_email unique (email),
  constraint pk_rebel_user primary key (id))
;

create table redeploys_sample (
  id                        bigint not null,
  created_at                timestamp,
  value                     integer,
  token_id                  bigint,
  interval                  integer,
  constraint pk_redeploys_sample primary key (id))
;

create table role (
  id                        bigint not null,
  name                      varchar(255),
  description               varchar(255),
  permissions               varchar(255),
  constraint pk_role primary key (id))
;

create table seats_sample (
  id                        bigint not null,
  created_at                timestamp,
  value                     integer,
  token_id                  bigint,
  interval                  integer,
  constraint pk_seats_sample primary key (id))
;

create table seat_reservation (
  id                        bigint not null,
  rebel_user_id             bigint not null,
  rebel_client_id           bigint,
  access_token_id           bigint,
  seat_pool_type            varchar(16),
  is_active                 boolean,
  reserved_at               timestamp,
  updated_at                timestamp,
  constraint pk_seat_reservation primary key (id))
;

create table setting (
  key                       varchar(255) not null,
  value                     varchar(255),
  constraint pk_setting primary key (key))
;

create table statistics (
  id                        bigint not null,
  rebel_id                  bigint not null,
  token_id                  bigint not null,
  created_at                timestamp,
  redeploys                 integer,
  duration                  integer,
  constraint pk_statistics primary key (id))
;

create sequence access_group_seq;

create sequence access_token_seq;

create sequence bulk_statistics_seq;

create sequence event_seq;

create sequence ldap_domain_seq;

create sequence ldap_group_role_seq;

create sequence lease_seq;

create sequence license_seq;

create sequence license_server_user_seq;

create sequence lm_migration_status_seq;

create sequence rebel_client_seq;

create sequence rebel_user_seq;

create sequence redeploys_sample_seq;

create sequence role_seq;

create sequence seat_reservation_seq;

create sequence seats_sample_seq;

create sequence statistics_seq;

alter table access_token add constraint fk_access_token_group_1 foreign key (group_id) references access_group (id) on delete restrict on update restrict;
create index ix_access_token_group_1 on access_token (group_id);
alter table bulk_statistics add constraint fk_bulk_statistics_rebel_2 foreign key (rebel_id) references rebel_client (id) on delete restrict on update restrict;
create index ix_bulk_statistics_rebel_2 on bulk_statistics (rebel_id);
alter table bulk_statistics add constraint fk_bulk_statistics_token_3 foreign key (token_id) references access_token (id) on delete restrict on update restrict;
create index ix_bulk_statistics_token_3 on bulk_statistics (token_id);
alter table event add constraint fk_event_user_4 foreign key (user_id) references license_server_user (id) on delete restrict on update restrict;
create index ix_event_user_4 on event (user_id);
alter table ldap_domain add constraint fk_ldap_domain_defaultRole_5 foreign key (default_role_id) references role (id) on delete restrict on update restrict;
create index ix_ldap_domain_defaultRole_5 on ldap_domain (default_role_id);
alter table ldap_group_role add constraint fk_ldap_group_role_domain_6 foreign key (domain_id) references ldap_domain (id) on delete restrict on update restrict;
create index ix_ldap_group_role_domain_6 on ldap_group_role (domain_id);
alter table ldap_group_role add constraint fk_ldap_group_role_role_7 foreign key (role_id) references role (id) on delete restrict on update restrict;
create index ix_ldap_group_role_role_7 on ldap_group_role (role_id);
alter table lease add constraint fk_lease_rebel_8 foreign key (rebel_id) references rebel_client (id) on delete restrict on update restrict;
create index ix_lease_rebel_8 on lease (rebel_id);
alter table lease add constraint fk_lease_token_9 foreign key (token_id) references access_token (id) on delete restrict on update restrict;
create index ix_lease_token_9 on lease (token_id);
alter table license_server_user add constraint fk_license_server_user_role_10 foreign key (role_id) references role (id) on delete restrict on update restrict;
create index ix_license_server_user_role_10 on license_server_user (role_id);
alter table license_server_user add constraint fk_license_server_user_domain_11 foreign key (domain_id) references ldap_domain (id) on delete restrict on update restrict;
create index ix_license_server_user_domain_11 on license_server_user (domain_id);
alter table lm_migration_status add constraint fk_lm_migration_status_rebelC_12 foreign key (rebel_client_id) references rebel_client (id) on delete restrict on update restrict;
create index ix_lm_migration_status_rebelC_12 on lm_migration_status (rebel_client_id);
alter table rebel_client add constraint fk_rebel_client_rebelUser_13 foreign key (rebel_user_id) references rebel_user (id) on delete restrict on update restrict;
create index ix_rebel_client_rebelUser_13 on rebel_client (rebel_user_id);
alter table redeploys_sample add constraint fk_redeploys_sample_token_14 foreign key (token_id) references access_token (id) on delete restrict on update restrict;
create index ix_redeploys_sample_token_14 on redeploys_sample (token_id);
alter table seat_reservation add constraint fk_seat_reservation_rebelUser_15 foreign key (rebel_user_id) references rebel_user (id) on delete restrict on update restrict;
create index ix_seat_reservation_rebelUser_15 on seat_reservation (rebel_user_id);
alter table seat_reservation add constraint fk_seat_reservation_rebelClie_16 foreign key (rebel_client_id) references rebel_client (id) on delete restrict on update restrict;
create index ix_seat_reservation_rebelClie_16 on seat_reservation (rebel_client_id);
alter table seat_reservation add constraint fk_seat_reservation_accessTok_17 foreign key (access_token_id) references access_token (id) on delete restrict on update restrict;
create index ix_seat_reservation_accessTok_17 on seat_reservation (access_token_id);
alter table statistics add constraint fk_statistics_rebel_18 foreign key (rebel_id) references rebel_client (id) on delete restrict on update restrict;
create index ix_statistics_rebel_18 on statistics (rebel_id);
alter table statistics add constraint fk_statistics_token_19 foreign key (token_id) references access_token (id) on delete restrict on update restrict;
create index ix_statistics_token_19 on statistics (token_id);

# --- !Downs

SET REFERENTIAL_INTEGRITY FALSE;

drop table if exists access_group;

drop table if exists access_token;

drop table if exists bulk_statistics;

drop table if exists event;

drop table if exists internal_storage;

drop table if exists ldap_domain;

drop table if exists ldap_group_role;

drop table if exists lease;

drop table if exists license;

drop table if exists license_server_user;

drop table if exists lm_migration_status;

drop table if exists rebel_client;

drop table if exists rebel_user;

drop table if exists redeploys_sample;

drop table if exists role;

drop table if exists seat_reservation;

drop table if exists seats_sample;

drop table if exists setting;

drop table if exists statistics;

SET REFERENTIAL_INTEGRITY TRUE;

drop sequence if exists access_group_seq;

drop sequence if exists access_token_seq;

drop sequence if exists bulk_statistics_seq;

drop sequence if exists event_seq;

drop sequence if exists ldap_domain_seq;

drop sequence if exists ldap_group_role_seq;

drop sequence if exists lease_seq;

drop sequence if exists license_seq;

drop sequence if exists license_server_user_seq;

drop sequence if exists lm_migration_status_seq;

drop sequence if exists rebel_client_seq;

drop sequence if exists rebel_user_seq;

drop sequence if exists redeploys_sample_seq;

drop sequence if exists role_seq;

drop sequence if exists seat_reservation_seq;

drop sequence if exists seats_sample_seq;

drop sequence if exists statistics_seq;

